/*
 * Drives the waiting screen with two view models: a ProductViewModel scoped to this fragment and
 * an AssistBridgeViewModel scoped to the activity. onCreateView hands the bridge to the product
 * view model and merges the bridge's errors into the product view model's errors, so one LiveData
 * toggles the retry view. onResume asks the bridge to check the assist status. onCreateView must
 * run before both onViewCreated and onResume, because it sets the binding and the bridge field
 * they read.
 */
package com.beldemex.docademic.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.presentation.AssistBridgeViewModel;
import app.presentation.ErrorSetObserver;
import app.presentation.ProductViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.ProductDetailBinding;
import app.viewmodel.factory.ViewModelFactory;

/**
 * The queue screen: the patient waits for a doctor and may cancel. The main activity moves on when
 * the stored assist changes state; the status is checked with the backend each time the screen
 * shows.
 */
public final class QueueFragment extends BaseFragment {
    private final ViewModelFactory viewModelFactory;
    private ProductViewModel viewModel;
    /**
     * Scoped to the activity, so other fragments of the activity share this instance. It is set in
     * onCreateView and used in onResume.
     */
    private AssistBridgeViewModel assistBridgeViewModel;
    private ProductDetailBinding binding;

    @Inject
    public QueueFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public ProductViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(ProductViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_queue;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "queue_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing requireActivity() as the owner returns the same instance to every fragment of
        // the activity.
        assistBridgeViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(AssistBridgeViewModel.class);
        ProductViewModel viewModel = getViewModel();
        // The product view model reaches the bridge through this field.
        viewModel.assistBridgeViewModel = assistBridgeViewModel;
        // The removal lets a recreated view add the source again.
        viewModel.errors.removeSource(assistBridgeViewModel.errors);
        // MediatorLiveData.addSource throws IllegalArgumentException when the source is already
        // registered with a different observer. Each call here builds a new ErrorSetObserver,
        // which is why removeSource comes first.
        viewModel.errors.addSource(assistBridgeViewModel.errors, new ErrorSetObserver<>(viewModel));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_queue, container, false);
        // The retry view is visible while the error set has entries and gone when it is empty. A
        // null value here would throw on isEmpty.
        viewModel.errors.observe(getViewLifecycleOwner(), errors ->
                binding.errorRetry.getRoot().setVisibility(errors.isEmpty() ? View.GONE : View.VISIBLE));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setProductViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including a return from another screen or from the
        // background.
        assistBridgeViewModel.checkAssistStatus();
    }
}
