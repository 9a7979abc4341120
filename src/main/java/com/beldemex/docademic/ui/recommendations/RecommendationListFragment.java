/*
 * Lists recommendations through an injected adapter, backed by a RecommendationViewModel that is
 * created on first use and scoped to this fragment. onCreateView makes the view model the
 * adapter's loader and sends item taps to openDetail. It also feeds each new recommendations list
 * into submitList and navigates up on any navigation event. onViewCreated then gives the layout
 * the view model. Because the adapter outlives each view, onDestroyView detaches it before the
 * view goes.
 */
package com.beldemex.docademic.ui.recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Recommendation;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.factory.recommendation.RecommendationAdapter;
import app.factory.recommendation.RecommendationViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.ListActionBinding;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;

/**
 * The patient's recommendations, newest first, paged from the local store. A tap opens the
 * recommendation's detail.
 */
public final class RecommendationListFragment extends BaseFragment {
    private final ViewModelFactory viewModelFactory;
    private final RecommendationAdapter adapter;
    private RecommendationViewModel viewModel;
    private ListActionBinding binding;

    @Inject
    public RecommendationListFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory,
                                      RecommendationAdapter adapter) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
        this.adapter = adapter;
    }

    @Override
    public RecommendationViewModel getViewModel() {
        // Created on first call and cached, so onCreateView and onViewCreated get the same
        // instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(RecommendationViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommendation_list;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "recommendation_list_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecommendationViewModel viewModel = getViewModel();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommendation_list, container, false);
        adapter.loader = viewModel;
        adapter.onItemClick = this::openDetail;
        binding.recyclerView.setAdapter(adapter);
        viewModel.recommendations.observe(getViewLifecycleOwner(), adapter::submitList);
        // The step carried by the event is ignored, so every navigation event leads up.
        viewModel.navigation.observe(getViewLifecycleOwner(), new EventObserver<RecommendationViewModel.Action.Step>(step -> {
            NavHostFragment.findNavController(this).navigateUp();
            // Kotlin function types expect a Unit result, which a Java lambda must return
            // explicitly.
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

    @Override
    public void onDestroyView() {
        // Setting the adapter to null unregisters the RecyclerView from the injected adapter. The
        // fragment keeps that adapter and reuses it on the next onCreateView, so the destroyed
        // view is not held through it.
        binding.recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private Unit openDetail(Recommendation recommendation) {
        Bundle args = new Bundle();
        // The detail screen reads this key through
        // RecommendationDetailFragmentArgs.recommendationId.
        args.putString("recommendationId", recommendation.getId());
        NavHostFragment.findNavController(this)
                .navigate(R.id.action_recommendationListFragment_to_recommendationDetailFragment, args, null);
        return Unit.INSTANCE;
    }
}
