/*
 * Loads one prescription into ListViewModel and shows it in two lists: its items through
 * PrescriptionItemAdapter and its past orders through PrescriptionOrderAdapter. The prescription
 * id comes from the arguments or, failing that, from the activity-scoped
 * MedicationBridgeViewModel2. It is then written back to the bridge, so the quote, order and
 * detail screens later in the flow use the same id. Tapping an order stores its id in the bridge
 * before opening the order detail screen, which reads both ids from there.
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
import app.ui.binding2.TreatmentListBindingImpl;
import app.ui.medication.ListViewModel;
import app.ui.medication.MedicationBridgeViewModel2;
import app.ui.medication.PrescriptionItemAdapter;
import app.ui.medication.PrescriptionOrderAdapter;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrescriptionOrder;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * A prescription: its medicines with how much of each is ordered, and its past orders. The
 * prescription comes as the "prescriptionId" argument (else the one of the medication flow).
 * Ordering goes on to the pharmacy quotes; an order opens its detail.
 */
public final class PrescriptionFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public TreatmentListBindingImpl binding;
    private ListViewModel viewModel;

    @Inject
    public PrescriptionFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public ListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(ListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prescription;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "meds_prescription";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        ListViewModel viewModel = getViewModel();
        MedicationBridgeViewModel2 medicationBridge = new ViewModelProvider(requireActivity(), viewModelFactory).get(MedicationBridgeViewModel2.class);
        // An argument takes precedence over the bridge; with neither, the id stays null.
        String prescriptionId = getArguments() != null ? getArguments().getString("prescriptionId") : null;
        if (prescriptionId == null) {
            prescriptionId = medicationBridge.prescriptionId.getValue();
        }
        // Written even when unchanged or null, so the bridge matches the prescription shown here.
        medicationBridge.prescriptionId.setValue(prescriptionId);

        PrescriptionItemAdapter itemAdapter = new PrescriptionItemAdapter();
        binding.itemsList.setAdapter(itemAdapter);
        viewModel.items.observe(getViewLifecycleOwner(), itemAdapter::submitList);
        PrescriptionOrderAdapter orderAdapter = new PrescriptionOrderAdapter();
        orderAdapter.setItemCallback(order -> {
            // The callback receives an untyped item, cast here to PrescriptionOrder. The id must
            // reach the bridge before navigating, because the detail screen takes it from there.
            medicationBridge.orderId.setValue(((PrescriptionOrder) order).getId());
            NavHostFragment.findNavController(this).navigate(R.id.action_prescriptionFragment_to_medicationOrderDetailFragment);
            return Unit.INSTANCE;
        });
        binding.secondaryList.setAdapter(orderAdapter);
        viewModel.orders.observe(getViewLifecycleOwner(), orderAdapter::submitList);

        viewModel.events.observe(getViewLifecycleOwner(), new EventObserver<>(action -> {
            NavController navController = NavHostFragment.findNavController(this);
            // GO_TO_PROVIDER_LIST leads to the pharmacy quotes; every other action goes up.
            if (action == ListViewModel.ListAction.GO_TO_PROVIDER_LIST) {
                navController.navigate(R.id.action_prescriptionFragment_to_medicationProviderListFragment);
            } else {
                navController.navigateUp();
            }
            return Unit.INSTANCE;
        }));
        // Loading starts only after the observers are attached. With no id nothing is loaded, and
        // neither adapter is given a list.
        if (prescriptionId != null) {
            viewModel.load(prescriptionId);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
