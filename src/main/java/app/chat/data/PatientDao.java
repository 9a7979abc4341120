package app.chat.data;

import androidx.lifecycle.LiveData;

import app.db.entity.Recommendation2;

/**
 * Abstract recommendation operations. Only observeRecommendation is filtered by a patient id.
 */
public abstract class PatientDao {

    public abstract LiveData<Recommendation2> observeRecommendation(final String patientId);

    public abstract androidx.paging.DataSource.Factory<Integer, Recommendation2> getRecommendations();

    public abstract void clear();

    public abstract int getCount();

    public abstract LiveData<Integer> observeCount();
}
