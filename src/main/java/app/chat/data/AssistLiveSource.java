package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.Wallet;

/**
 * Subclasses decide where the Wallet comes from; callers only observe it.
 */
public abstract class AssistLiveSource {

    public abstract LiveData<Wallet> observeAssist();
}
