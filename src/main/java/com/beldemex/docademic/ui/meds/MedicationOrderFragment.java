/*
 * Confirms a paid order by reading the chosen pharmacy, the prescription id and the order id from
 * the activity-scoped MedicationBridgeViewModel2. The pharmacy goes straight into
 * MedicationOrderViewModel's providerLiveData. The two ids start fetchOrder, whose result fills
 * the order number text. The button and the view model share one events LiveData, observed in one
 * place: SHOW_DETAIL opens the detail screen, and any other action pops back to the prescription.
 */
package com.beldemex.docademic.ui.meds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.binding2.ProviderSelectionBinding;
import app.ui.medication.MedicationBridgeViewModel2;
import app.ui.medication.MedicationOrderViewModel;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Shown once an order is paid for: the pharmacy it went to and the order's number. From here the
 * order's detail opens, or the screen closes back to the prescription.
 */
public final class MedicationOrderFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public ProviderSelectionBinding binding;
    private MedicationOrderViewModel viewModel;

    @Inject
    public MedicationOrderFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public MedicationOrderViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(MedicationOrderViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medication_order;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "meds_order_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        MedicationOrderViewModel viewModel = getViewModel();
        MedicationBridgeViewModel2 medicationBridge = new ViewModelProvider(requireActivity(), viewModelFactory).get(MedicationBridgeViewModel2.class);
        // Copied on each view creation, so the screen shows whatever quote the bridge holds at
        // that moment; a null there is set as it is.
        viewModel.providerLiveData.setValue(medicationBridge.selectedProvider.getValue());
        String prescriptionId = medicationBridge.prescriptionId.getValue();
        String orderId = medicationBridge.orderId.getValue();
        // Without both ids nothing is fetched, and the order number text is never set.
        if (prescriptionId != null && orderId != null) {
            viewModel.fetchOrder(prescriptionId, orderId);
        }
        viewModel.orderDetail.observe(getViewLifecycleOwner(), order ->
                binding.fourthText.setText(getString(R.string.medication_order_number, order.getOrderNumber())));
        // The button does not navigate by itself. It posts SHOW_DETAIL, wrapped in an Event, into
        // the same events LiveData that the observer below handles.
        binding.actionButton.setOnClickListener(view -> viewModel.events.setValue(new Event<>(MedicationOrderViewModel.Action.SHOW_DETAIL)));
        viewModel.events.observe(getViewLifecycleOwner(), new EventObserver<>(action -> {
            if (action == MedicationOrderViewModel.Action.SHOW_DETAIL) {
                NavHostFragment.findNavController(this).navigate(R.id.action_medicationOrderFragment_to_medicationOrderDetailFragment);
            } else {
                // With inclusive false, the prescription screen stays and everything above it is
                // popped; if it is not on the back stack, nothing is popped.
                NavHostFragment.findNavController(this).popBackStack(R.id.prescriptionFragment, false);
            }
            return Unit.INSTANCE;
        }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
