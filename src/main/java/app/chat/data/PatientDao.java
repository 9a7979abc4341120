/*
 * Declares, without bodies, the storage contract for DBRecommendation data: an id lookup and row
 * counts as LiveData, paged loading, single and bulk inserts, and clearing.
 */
package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.DBRecommendation;

/**
 * Abstract recommendation operations. Only findPatientById is filtered by an id.
 */
public abstract class PatientDao {

    public abstract LiveData<DBRecommendation> findPatientById(final String patientId);

    public abstract androidx.paging.DataSource.Factory<Integer, DBRecommendation> createRecommendationFactory();

    public abstract void deleteAll();

    public abstract int count();

    public abstract LiveData<Integer> observeCount();
    /**
     * Takes any BaseEntity rather than a DBRecommendation, so checking the element type is left to
     * the implementation.
     */
    public abstract void insert(app.db.entity.BaseEntity entity);
    public abstract void insertAll(java.util.List<? extends DBRecommendation> items);
}
