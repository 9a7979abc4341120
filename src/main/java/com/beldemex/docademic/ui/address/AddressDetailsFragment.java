/*
 * Shows and saves the details form for an address picked in the places search. The form state
 * lives in a CheckoutViewModel held by the activity, so both steps read and write the same form.
 * onCreateView links the country search's selection into the form's selected country, opens the
 * country list from the phone picker, and turns the view model's navigation events into back-stack
 * moves. onViewCreated then hands the view model to the layout binding.
 */
package com.beldemex.docademic.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.address.ui.AddressFormState;
import app.address.ui.CheckoutViewModel;
import app.address.ui.CountryObserver;
import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.binding2.CheckoutBinding;
import app.ui.countries.CountrySearchViewModel;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Second step of adding an address: the details of the place picked (label, interior, delivery
 * instructions, phone and its country, postal code, street number). Saving goes back past the
 * places search.
 */
public final class AddressDetailsFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public CheckoutBinding binding;
    private CheckoutViewModel viewModel;

    @Inject
    public AddressDetailsFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    /** Shared with the places search through the activity. */
    @Override
    public CheckoutViewModel getViewModel() {
        // Created lazily on first use. requireActivity throws if the fragment is not yet attached,
        // so no call may come before attachment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_details;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "address_details";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        CheckoutViewModel viewModel = getViewModel();
        // Also held by the activity, so a country picked on the countries screen reaches this
        // fragment's copy.
        CountrySearchViewModel countriesViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CountrySearchViewModel.class);
        AddressFormState formState = viewModel.addressForm;
        // Removing the link first means a recreated view replaces, rather than duplicates, the
        // link to the same source.
        formState.selectedCountry.removeSource(countriesViewModel.selectedCountry);
        formState.selectedCountry.addSource(countriesViewModel.selectedCountry, new CountryObserver<>(formState));
        // The countries screen writes its pick into countriesViewModel.selectedCountry, which then
        // flows back through the source added above.
        binding.phonePicker.setOnCountryPickerClickListener(() ->
                NavHostFragment.findNavController(this).navigate(R.id.action_addressDetailsFragment_to_countriesFragment2));
        // Observing with the view's lifecycle drops this observer when the view is destroyed, so a
        // rebuilt view does not react twice.
        viewModel.navigation.observe(getViewLifecycleOwner(), new EventObserver<>(navigation -> {
            NavController navController = NavHostFragment.findNavController(this);
            if (navigation instanceof CheckoutViewModel.Navigation.AddressSaved) {
                // Inclusive true pops addressPlacesFragment itself too, so both the details and
                // the places steps leave the stack.
                navController.popBackStack(R.id.addressPlacesFragment, true);
            } else {
                // Any other navigation event goes up one screen only.
                navController.navigateUp();
            }
            return Unit.INSTANCE;
        }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding is set in onCreateView, which runs first, so it is never null here.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
