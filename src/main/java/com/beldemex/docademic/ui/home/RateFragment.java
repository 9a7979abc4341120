/*
 * Binds a DocServiceViewModel scoped to this fragment to fragment_rate and gives it the
 * AssistBridgeViewModel scoped to the activity. The rate result and the skip result both go
 * through one observer. That observer goes home only on Result.Success, and only while the rate
 * destination is still current. onCreateView sets the bridge and the binding before onViewCreated
 * binds the layout.
 */
package com.beldemex.docademic.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Result;
import app.presentation.AssistBridgeViewModel;
import app.presentation.DocServiceViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.ReviewBaseBinding;
import app.viewmodel.factory.ViewModelFactory;

/**
 * The rating screen after a consult: the patient scores the doctor, with an optional comment, or
 * skips. Either way the home screen follows.
 */
public final class RateFragment extends BaseFragment {
    private final ViewModelFactory viewModelFactory;
    private DocServiceViewModel viewModel;
    private ReviewBaseBinding binding;

    @Inject
    public RateFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public DocServiceViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(DocServiceViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rate;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "rate_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DocServiceViewModel viewModel = getViewModel();
        // The activity scope gives this view model the same bridge instance that the activity's
        // other fragments use.
        viewModel.assistBridgeViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(AssistBridgeViewModel.class);
        // One observer serves both results, so rating and skipping end the same way. Any result
        // that is not a Success leaves the screen as it is.
        Observer<Result<?>> goHome = result -> {
            if (result instanceof Result.Success) {
                NavController navController = NavHostFragment.findNavController(this);
                // NavController.navigate throws when the action does not belong to the current
                // destination. This check stops a late or second success from navigating again
                // once the screen has already left.
                if (navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() == R.id.rateFragment) {
                    navController.navigate(R.id.action_rateFragment_to_homeFragment);
                }
            }
        };
        // goHome::onChanged adapts the single observer to each LiveData's own result type.
        viewModel.onRateResult.observe(getViewLifecycleOwner(), goHome::onChanged);
        viewModel.onSkipResult.observe(getViewLifecycleOwner(), goHome::onChanged);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rate, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout variable reviewModel receives the same instance that the observers above were
        // attached to.
        binding.setReviewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
