/*
 * Declares the address storage operations: an observable read of all rows, single and bulk
 * inserts, and deletion by id or of every row.
 */
package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.DBAddress;

import java.util.List;

public abstract class AddressDao {

    public abstract LiveData<List<DBAddress>> getAll();

    public abstract void deleteAll();

    public abstract void deleteById(String id);
    public abstract void insert(app.db.entity.BaseEntity address);
    public abstract void insertAll(List<? extends DBAddress> addresses);
}
