package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.Address2;

import java.util.List;

/**
 * Access to stored addresses; getAll is returned as LiveData.
 */
public abstract class AddressDao {

    public abstract LiveData<List<Address2>> getAll();

    public abstract void deleteAll();

    public abstract void deleteById(String id);
}
