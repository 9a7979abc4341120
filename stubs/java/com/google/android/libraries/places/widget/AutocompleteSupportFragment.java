package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's autocomplete widget. Its predictions come from Google's servers,
 * which can't be reached here: it shows the search field, and a place is picked by
 * {@link #selectPlace(Place)} (what a tap on a prediction does in the SDK), which fills the field
 * with the place's address and tells the listener.
 */
public class AutocompleteSupportFragment extends Fragment {
    private PlaceSelectionListener listener;
    private final List<Place.Field> placeFields = new ArrayList<>();
    private EditText searchField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchField = new EditText(inflater.getContext());
        searchField.setSingleLine(true);
        searchField.setHint("Search");
        return searchField;
    }

    @Override
    public void onDestroyView() {
        searchField = null;
        super.onDestroyView();
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields.clear();
        placeFields.addAll(fields);
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    /** Picks the place, as a tap on one of the SDK's predictions does. */
    public void selectPlace(Place place) {
        if (searchField != null) {
            searchField.setText(place.getAddress());
        }
        if (listener != null) {
            listener.onPlaceSelected(place);
        }
    }
}
