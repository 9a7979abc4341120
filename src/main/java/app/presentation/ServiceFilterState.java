package app.presentation;

import androidx.lifecycle.MutableLiveData;

/**
 * Starts with an empty query and a 0.0 minimum rating instead of null values.
 */
public final class ServiceFilterState {
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    public final MutableLiveData<Float> minimumRating = new MutableLiveData<>(Float.valueOf(0.0f));
}
