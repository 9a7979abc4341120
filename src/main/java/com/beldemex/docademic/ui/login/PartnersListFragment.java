/*
 * Lists partners through BaseListFragment, which gets a PartnersAdapter, a fragment-scoped
 * PartnerSearchViewModel and a title from this class. The item callback is set in the constructor
 * and runs on each tap. It stores the partner and the partner flag in the activity-scoped
 * ProfileViewModel, logs the partner, and navigates to partnersFragment.
 */
package com.beldemex.docademic.ui.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Partner;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.login.PartnerSearchViewModel;
import app.login.PartnersAdapter;
import app.login.ProfileViewModel;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseListFragment;
import app.ui.base.SearchableListViewModel;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The searchable list of partner companies. The partner tapped is selected for the partner login
 * screen, which opens next.
 */
public final class PartnersListFragment extends BaseListFragment<Partner, Unit> {
    public final ViewModelFactory viewModelFactory;
    /**
     * Kept in a field as well as passed to the superclass, so the item callback can log the
     * selected partner.
     */
    public final AnalyticsListener analyticsHelper;

    @Inject
    public PartnersListFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.analyticsHelper = analyticsHelper;
        this.viewModelFactory = viewModelFactory;
        // Assigned in the constructor but run only on a tap, when the fragment is attached;
        // requireActivity and findNavController both depend on that.
        this.itemCallback = new Function1<Partner, Unit>() {
            @Override
            public Unit invoke(Partner partner) {
                // The activity scope makes the selection visible to other fragments of the same
                // activity.
                ProfileViewModel profileViewModel = new ViewModelProvider(requireActivity(), PartnersListFragment.this.viewModelFactory).get(ProfileViewModel.class);
                profileViewModel.selectedPartner.setValue(partner);
                // The partner is stored before the flag, so anything observing isPartner finds the
                // partner already set.
                profileViewModel.isPartner.setValue(Boolean.TRUE);
                PartnersListFragment.this.analyticsHelper.logPartner(partner);
                // No arguments or options are passed: the partner reaches the next screen only
                // through the shared view model.
                NavHostFragment.findNavController(PartnersListFragment.this).navigate(R.id.action_partnersListFragment_to_partnersFragment, null, null);
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public BaseListAdapter<Partner, ? extends ViewDataBinding> createAdapter() {
        return new PartnersAdapter();
    }

    @Override
    public SearchableListViewModel<Unit, Partner> createViewModel() {
        // Scoped to this fragment, unlike the ProfileViewModel in the item callback, so the search
        // state ends with the fragment.
        return new ViewModelProvider(this, viewModelFactory).get(PartnerSearchViewModel.class);
    }

    @Override
    public PartnerSearchViewModel getViewModel() {
        return (PartnerSearchViewModel) viewModel$delegate.getValue();
    }

    @Override
    public int getTitleResId() {
        return R.string.partners_title;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "partners_list_screen";
    }
}
