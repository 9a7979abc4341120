/*
 * Declares reads of a stored DBAssist, both as observable LiveData and directly, plus an insert.
 */
package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.DBAssist;

public abstract class LocationDao {

    public abstract LiveData<DBAssist> getLocationLiveData();

    public abstract DBAssist getLocation();
    public abstract void insert(app.db.entity.BaseEntity assist);
}
