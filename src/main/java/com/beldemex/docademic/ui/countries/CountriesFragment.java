package com.beldemex.docademic.ui.countries;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Country;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseListFragment;
import app.ui.base.SearchableListViewModel;
import app.ui.countries.CountriesAdapter;
import app.ui.countries.CountrySearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The searchable country list of the phone fields. The country tapped becomes the activity's
 * selected country, which the screen that opened the list reads, and the list closes.
 */
public final class CountriesFragment extends BaseListFragment<Country, Unit> {
    public final ViewModelProvider.Factory viewModelFactory;

    @Inject
    public CountriesFragment(AnalyticsListener analyticsHelper, ViewModelProvider.Factory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
        this.itemCallback = new Function1<Country, Unit>() {
            @Override
            public Unit invoke(Country country) {
                getViewModel().selectedCountry.setValue(country);
                NavHostFragment.findNavController(CountriesFragment.this).navigateUp();
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public BaseListAdapter<Country, ? extends ViewDataBinding> createAdapter() {
        return new CountriesAdapter();
    }

    /** Shared through the activity, so the screen that opened the list sees the choice. */
    @Override
    public SearchableListViewModel<Unit, Country> createViewModel() {
        return new ViewModelProvider(requireActivity(), viewModelFactory).get(CountrySearchViewModel.class);
    }

    @Override
    public CountrySearchViewModel getViewModel() {
        return (CountrySearchViewModel) viewModel$delegate.getValue();
    }

    @Override
    public int getTitleResId() {
        return R.string.countries_title;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "countries_screen";
    }
}
