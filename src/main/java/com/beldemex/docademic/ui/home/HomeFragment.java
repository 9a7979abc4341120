/*
 * Shows the services offered to the patient and turns a tap into an assist request. Its own
 * AssistViewModel is scoped to this fragment, but onCreateView first hands it the activity-scoped
 * assist and recommendation bridges and asks the patient bridge to fetch the patient. After that
 * it wires the list adapter and the observers: services fill the list, errors show the header,
 * clicks open the drawer, an empty-services event navigates away, and the submit result drives the
 * loading state.
 */
package com.beldemex.docademic.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.DocService;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.domain.core.Result;
import app.factory.recommendation.RecommendationBridgeViewModel;
import app.presentation.AssistBridgeViewModel;
import app.presentation.AssistViewModel;
import app.presentation.PatientBridgeViewModel;
import app.ui.base.BaseFragment;
import app.ui.base.BaseListAdapter;
import app.ui.binding2.DoctorDetailBinding;
import app.ui.binding2.HomeBindingBase;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;

/**
 * The home screen: the services offered where the patient is. Picking one requests an assist; with
 * no service here the screen moves on to the no-services screen.
 */
public final class HomeFragment extends BaseFragment {
    private final ViewModelFactory viewModelFactory;
    /**
     * Injected, so it lives as long as the fragment rather than the view; onDestroyView detaches
     * it from the RecyclerView.
     */
    private final BaseListAdapter<DocService, DoctorDetailBinding> adapter;
    private AssistViewModel viewModel;
    private HomeBindingBase binding;

    @Inject
    public HomeFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory,
                        BaseListAdapter<DocService, DoctorDetailBinding> adapter) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
        this.adapter = adapter;
    }

    @Override
    public AssistViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to this fragment, unlike the bridges in onCreateView, which come from the
            // activity and are shared with other screens.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(AssistViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "home_screen";
    }

    @Override
    public boolean getUnlockDrawer() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelProvider activityProvider = new ViewModelProvider(requireActivity(), viewModelFactory);
        AssistBridgeViewModel assistBridgeViewModel = activityProvider.get(AssistBridgeViewModel.class);
        AssistViewModel viewModel = getViewModel();
        // Assigned before the item callback and the observers below are set up.
        viewModel.assistBridgeViewModel = assistBridgeViewModel;
        viewModel.recommendationBridgeViewModel = activityProvider.get(RecommendationBridgeViewModel.class);
        // Runs on every onCreateView, so the patient is fetched again each time the view is
        // rebuilt, e.g. on returning from another screen.
        activityProvider.get(PatientBridgeViewModel.class).fetchPatient();

        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        binding.rvHomeList.setAdapter(adapter);
        adapter.setItemCallback(service -> {
            viewModel.requestAssist(service);
            return Unit.INSTANCE;
        });
        viewModel.services.observe(getViewLifecycleOwner(), adapter::submitList);
        viewModel.errors.observe(getViewLifecycleOwner(), errors ->
                binding.homeHeader.getRoot().setVisibility(errors.isEmpty() ? View.GONE : View.VISIBLE));
        viewModel.clicks.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(clicked -> {
            // Looked up in the activity's layout; if the activity has no view under that id, the
            // click does nothing.
            DrawerLayout drawerLayout = requireActivity().findViewById(R.id.drawerLayout);
            if (drawerLayout != null) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
            return Unit.INSTANCE;
        }));
        viewModel.noServicesEvent.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(noServices -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_noServicesFragment);
            return Unit.INSTANCE;
        }));
        // The stored assist moves to QUEUE once the request is taken; the main activity then opens
        // the queue screen.
        assistBridgeViewModel.submitResult.observe(getViewLifecycleOwner(), result -> {
            // Loading shows the loading state; Success and Error both hide it, Error also posts
            // the exception, and any other result is ignored.
            if (result instanceof Result.Loading) {
                viewModel.showLoading();
            } else if (result instanceof Result.Success) {
                viewModel.hideLoading();
                // The service is logged only when requestedService is set; a success without one
                // is not logged.
                if (viewModel.requestedService != null) {
                    viewModel.analytics.logService(viewModel.requestedService);
                }
            } else if (result instanceof Result.Error) {
                viewModel.hideLoading();
                viewModel.postError(((Result.Error) result).exception);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setHomeItem(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clears the adapter so the injected adapter, kept by the fragment, no longer holds the
        // destroyed RecyclerView.
        binding.rvHomeList.setAdapter(null);
        super.onDestroyView();
    }
}
