/*
 * Declares one abstract method that supplies a LiveData stream of DBWallet.
 */
package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.DBWallet;

public abstract class AssistLiveSource {

    public abstract LiveData<DBWallet> observeAssist();
}
