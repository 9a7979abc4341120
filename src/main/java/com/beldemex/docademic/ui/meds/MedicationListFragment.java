/*
 * Shows and edits one pharmacy quote, held in a MedicationListViewModel scoped to this fragment
 * and seeded from the activity-scoped MedicationBridgeViewModel2 that the medication screens
 * share. Each toggle or amount change from MedicationAmountAdapter goes through update. update
 * copies the list, swaps in the changed item and rebuilds the quote with withCart, so the subtotal
 * is recomputed and the new value is resubmitted to the adapter. On any event other than BACK, the
 * edited quote is written back to the bridge before navigating to checkout, so checkout reads the
 * kept medicines and amounts.
 */
package com.beldemex.docademic.ui.meds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.binding2.MedicationListBindingImpl;
import app.ui.medication.MedicationAmountAdapter;
import app.ui.medication.MedicationBridgeViewModel2;
import app.ui.medication.MedicationListViewModel;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ListedMedication;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;
import com.beldemex.docademic.domain.entities.Medication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The medicines of the chosen pharmacy's quote: each can be left out, and its amount set up to
 * what the pharmacy has and the prescription allows. The total follows; checking out goes on
 * with the medicines kept.
 */
public final class MedicationListFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public MedicationListBindingImpl binding;
    private MedicationListViewModel viewModel;

    @Inject
    public MedicationListFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public MedicationListViewModel getViewModel() {
        // Created on first use and scoped to this fragment, so the edited quote outlives a
        // recreated view, for example when coming back from checkout.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(MedicationListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medication_list;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "meds_list_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        MedicationListViewModel viewModel = getViewModel();
        MedicationBridgeViewModel2 medicationBridge = new ViewModelProvider(requireActivity(), viewModelFactory).get(MedicationBridgeViewModel2.class);
        // Seeds the quote only when this screen holds none yet and the bridge has one. On a
        // recreated view, the edits already in the view model are kept rather than replaced by the
        // bridge's copy. Passing null lets withCart take the bridge's list or build the first one.
        if (viewModel.selectedMedicationProvider.getValue() == null && medicationBridge.selectedProvider.getValue() != null) {
            viewModel.selectedMedicationProvider.setValue(withCart(medicationBridge.selectedProvider.getValue(), null));
        }

        MedicationAmountAdapter adapter = new MedicationAmountAdapter(requireContext());
        adapter.onEnabledChanged = medication -> {
            // Flips only the enabled flag and keeps the amount, so a medicine left out and then
            // taken back returns with the same quantity.
            update(medication, new ListedMedication(medication.getMedication(), medication.getAmount(), !medication.isEnabled()));
            return Unit.INSTANCE;
        };
        adapter.onAmountChanged = (medication, amount) -> {
            // Keeps the enabled flag; the new amount counts toward the subtotal only while the
            // medicine is enabled.
            update(medication, new ListedMedication(medication.getMedication(), amount, medication.isEnabled()));
            return Unit.INSTANCE;
        };
        binding.treatmentRecycler.setAdapter(adapter);
        viewModel.selectedMedicationProvider.observe(getViewLifecycleOwner(), provider -> adapter.submitList(provider.getMedications()));

        viewModel.medicationListEvent.observe(getViewLifecycleOwner(), new EventObserver<>(event -> {
            NavController navController = NavHostFragment.findNavController(this);
            if (event == MedicationListViewModel.MedicationListEvent.BACK) {
                navController.navigateUp();
            } else {
                // The bridge is written before navigating, so the checkout screen finds the
                // current edits.
                medicationBridge.selectedProvider.setValue(viewModel.selectedMedicationProvider.getValue());
                navController.navigate(R.id.action_medicationListFragment_to_medicationCheckoutFragment);
            }
            return Unit.INSTANCE;
        }));
        return binding.getRoot();
    }

    /** Puts the changed medicine in place of the one shown. */
    private void update(ListedMedication shown, ListedMedication changed) {
        // With no quote yet there is nothing to change, and the edit is dropped.
        ListedMedicationProvider provider = getViewModel().selectedMedicationProvider.getValue();
        if (provider != null) {
            List<ListedMedication> medications = new ArrayList<>(provider.getMedications());
            // The shown item is found by indexOf, which uses equals, in a copy of the list. It
            // must still be in the current list, otherwise indexOf gives -1 and set throws. The
            // copy leaves the previous value's list unchanged.
            medications.set(medications.indexOf(shown), changed);
            getViewModel().selectedMedicationProvider.setValue(withCart(provider, medications));
        }
    }

    /**
     * The quote with the medicines (at first every one the pharmacy offers, each in the most it
     * can deliver) and the subtotal of those kept.
     */
    private static ListedMedicationProvider withCart(ListedMedicationProvider provider, List<ListedMedication> medications) {
        // A null list means the first load. The quote's own medicines are taken, and if those are
        // null too, one entry is built for each medicine the pharmacy offers.
        if (medications == null) {
            medications = provider.getMedications();
        }
        if (medications == null) {
            medications = new ArrayList<>();
            for (Medication medication : provider.getProvider().getMedications()) {
                // The starting amount is the smaller of stock and maximum: stock 3 and max 5 give
                // 3.
                medications.add(new ListedMedication(medication, Math.min(medication.getStock(), medication.getMaxAmount()), true));
            }
        }
        // Only enabled items count. Price 12.5 at amount 2 plus a disabled item at 40 × 1 gives
        // 25.0. Shipping is passed on separately and is not added here.
        double subtotal = 0.0;
        for (ListedMedication medication : medications) {
            if (medication.isEnabled()) {
                subtotal += medication.getMedication().getPrice() * medication.getAmount();
            }
        }
        return new ListedMedicationProvider(provider.getProvider(), medications, subtotal,
                provider.getProvider().getShippingCost(), provider.getCurrency());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
