package app.factory.prime;

import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.PrimeProduct;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * The Prime plan the patient chose, shared by the activity's plan list and checkout screens.
 */
public final class PrimeBenefitsViewModel extends BaseViewModel {
    public final AnalyticsListener analytics;
    public final MutableLiveData<PrimeProduct> product = new MutableLiveData<>();

    @Inject
    public PrimeBenefitsViewModel(StringResolver stringResolver, AnalyticsListener analytics) {
        super(stringResolver);
        this.analytics = analytics;
    }
}
