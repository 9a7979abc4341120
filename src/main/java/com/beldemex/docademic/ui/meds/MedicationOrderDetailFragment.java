/*
 * Shows the detail of the order named in the activity-scoped MedicationBridgeViewModel2. The
 * fragment hands that bridge to MedicationOrderDetailViewModel, asks it to fetch, and renders its
 * medicationOrderList through ListedMedicationAdapter. Any orderDetailEvent closes the screen.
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
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.binding2.MedicationOrderDetailBinding;
import app.ui.medication.ListedMedicationAdapter;
import app.ui.medication.MedicationBridgeViewModel2;
import app.ui.medication.MedicationOrderDetailViewModel;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * A medication order: its pharmacy, number, delivery address, card, products and total. The order
 * is the one of the medication flow (bridge's prescription and order).
 */
public final class MedicationOrderDetailFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public MedicationOrderDetailBinding binding;
    private MedicationOrderDetailViewModel viewModel;

    @Inject
    public MedicationOrderDetailFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public MedicationOrderDetailViewModel getViewModel() {
        // Scoped to this fragment and created on first use by the injected factory.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(MedicationOrderDetailViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medication_order_detail;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "meds_order_detail_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        MedicationOrderDetailViewModel viewModel = getViewModel();
        // Assigned before retryFetchDetail below, so the view model already holds the bridge when
        // the fetch starts. Because the bridge is activity-scoped, it is the same instance the
        // prescription and order screens write to.
        viewModel.medicationBridgeViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MedicationBridgeViewModel2.class);
        ListedMedicationAdapter adapter = new ListedMedicationAdapter();
        binding.recyclerView.setAdapter(adapter);
        viewModel.medicationOrderList.observe(getViewLifecycleOwner(), adapter::submitList);
        // The event's value is not inspected: every event leads back up.
        viewModel.orderDetailEvent.observe(getViewLifecycleOwner(), new EventObserver<>(event -> {
            NavHostFragment.findNavController(this).navigateUp();
            return Unit.INSTANCE;
        }));
        // Runs on every view creation, so coming back to this screen fetches the order again.
        viewModel.retryFetchDetail();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout gets the view model once the view exists, and the lifecycle owner lets
        // LiveData used in the layout's bindings update the views.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
