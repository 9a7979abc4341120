package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.Assist2;

/**
 * Exposes the same Assist2 record both as LiveData and as a direct read.
 */
public abstract class LocationDao {

    public abstract LiveData<Assist2> getLocationLiveData();

    public abstract Assist2 getLocation();
}
