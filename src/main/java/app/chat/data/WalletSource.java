package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.Patient2;

public abstract class WalletSource {

public abstract void refresh();

    /**
     * Offers wallet info both as LiveData and as a direct read.
     */
    public abstract LiveData<Patient2> observeWalletInfo();

    public abstract Patient2 getWalletInfo();

}
