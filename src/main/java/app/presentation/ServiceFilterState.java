package app.presentation;

import androidx.lifecycle.MutableLiveData;

/**
 * The rating form: starts with an empty description and a 0.0 score instead of null values.
 */
public final class ServiceFilterState {
    public final MutableLiveData<String> description = new MutableLiveData<>("");
    public final MutableLiveData<Float> score = new MutableLiveData<>(Float.valueOf(0.0f));
}
