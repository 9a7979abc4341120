/*
 * Abstract contract for a source that refreshes, observes, reads, inserts and updates a wallet
 * record typed as DBPatient.
 */
package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.DBPatient;

public abstract class WalletSource {

public abstract void refresh();

    public abstract LiveData<DBPatient> observeWalletInfo();

    public abstract DBPatient getWalletInfo();
    public abstract void insert(app.db.entity.BaseEntity patient);
    public abstract void update(app.db.entity.BaseEntity patient);

}
