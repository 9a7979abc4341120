/*
 * Lets the user search a place with the Places autocomplete widget and hands the place picked to
 * the checkout view model shared through the activity. onCreateView listens to that view model's
 * events and turns them into navigation: a selected place moves on to the address details screen,
 * and any other event goes back. onViewCreated binds the layout and wires the autocomplete child
 * fragment. Its selection listener is the only path by which a place reaches selectPlace.
 */
package com.beldemex.docademic.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.address.ui.CheckoutViewModel;
import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.binding2.CheckoutBindingImpl;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * First step of adding an address: the place is searched with Places autocomplete; the place
 * picked goes on to the details form.
 */
public final class AddressPlacesFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public CheckoutBindingImpl binding;
    private CheckoutViewModel viewModel;

    @Inject
    public AddressPlacesFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    /** Shared with the details form through the activity. */
    @Override
    public CheckoutViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to the activity rather than this fragment, so the details screen that follows
            // gets the same instance and sees the selected place; it is created lazily on the
            // first call.
            viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_places;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "address_search";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Observed with the view's lifecycle owner, so the observer goes away when the view is
        // destroyed and a new one is added on the next onCreateView.
        getViewModel().events.observe(getViewLifecycleOwner(), new EventObserver<>(kind -> {
            if (kind == CheckoutViewModel.CheckoutEvent.CheckoutEventKind.PLACE_SELECTED) {
                NavHostFragment.findNavController(this).navigate(R.id.action_addressPlacesFragment_to_addressDetailsFragment);
            } else {
                // Any event kind other than PLACE_SELECTED, not only a cancel, navigates up.
                NavHostFragment.findNavController(this).navigateUp();
            }
            return Unit.INSTANCE;
        }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        AutocompleteSupportFragment autocomplete = (AutocompleteSupportFragment) getChildFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        // If the layout has no autocomplete fragment under that id, the screen still shows but no
        // place can be selected from it.
        if (autocomplete != null) {
            // Only these four fields are requested, so the Place passed to onPlaceSelected carries
            // its id, name, address and coordinates.
            autocomplete.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG));
            autocomplete.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                @Override
                public void onPlaceSelected(Place place) {
                    getViewModel().selectPlace(place);
                }

                @Override
                public void onError(Status status) {
                    logging.Logger.warn(new IllegalStateException("Place search failed: " + status));
                }
            });
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
