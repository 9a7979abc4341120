/*
 * Binds a SocialLinksViewModel to the fragment_no_services layout and opens the activity's
 * start-side drawer whenever the view model's toggleDrawerEvent fires. getViewModel creates the
 * view model on its first call and reuses it, so onCreateView and onViewCreated work on the same
 * instance. onCreateView must run first, because it stores the binding that onViewCreated fills.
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

import com.beldemex.docademic.R;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.presentation.SocialLinksViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.PartnerDetailBinding;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;

/**
 * Shown when no service is offered where the patient is: the service is coming soon, with the
 * social network links. The back icon opens the drawer.
 */
public final class NoServicesFragment extends BaseFragment {
    /**
     * Injected factory that getViewModel hands to ViewModelProvider to build the view model.
     */
    private final ViewModelFactory viewModelFactory;
    /**
     * Null until getViewModel is first called; after that every caller in this fragment gets this
     * instance.
     */
    private SocialLinksViewModel viewModel;
    /**
     * Set in onCreateView and read in onViewCreated; it is null before the view is inflated.
     */
    private PartnerDetailBinding binding;

    @Inject
    public NoServicesFragment(ViewModelFactory viewModelFactory, AnalyticsListener analyticsHelper) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public SocialLinksViewModel getViewModel() {
        // The view model is scoped to this fragment, so the null check only skips repeated
        // provider lookups.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(SocialLinksViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_services;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "no_services_screen";
    }

    @Override
    public boolean getUnlockDrawer() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_services, container, false);
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed.
        // The Boolean payload is ignored: the handler only opens the drawer and never closes it.
        getViewModel().toggleDrawerEvent.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(open -> {
            DrawerLayout drawerLayout = requireActivity().findViewById(R.id.drawerLayout);
            // findViewById returns null when the hosting activity has no view with this id, and
            // the event then does nothing.
            if (drawerLayout != null) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
            return Unit.INSTANCE;
        }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout variable is named detailViewModel. Setting the lifecycle owner next lets
        // LiveData bound in the layout update the views.
        binding.setDetailViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
