/*
 * Loads the patient's Prime profile once, on creation, and republishes it. The use case writes
 * into profileResult. The currentProduct mediator maps Loading, Success and Error onto the loading
 * and error state and publishes the profile on success, and showCardIcon follows currentProduct. A
 * result that arrives before the screen observes is still delivered, because a mediator receives
 * its source's latest value when it becomes active.
 */
package app.factory.prime;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.PrimeProfileProduct;

import org.threeten.bp.format.DateTimeFormatter;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.usecase.prime.GetPrimeProfileUseCase;
import app.util.LinkHighlighter;
import app.util.StringResolver;

/**
 * The patient's Prime subscription screen: the subscription, its card and state, the terms link
 * and the way to cancel it.
 */
public final class DashboardViewModel extends BaseViewModel {
    public final GetPrimeProfileUseCase getPrimeProfileUseCase;
    public final ConfigSource configSource;
    public final AnalyticsListener analyticsHelper;
    public final LinkHighlighter linkHighlighter;
    /** How the end date of a cancelled subscription is shown. */
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    public final MutableLiveData<Result<PrimeProfileProduct>> profileResult = new MutableLiveData<>();
    public final MediatorLiveData<PrimeProfileProduct> currentProduct = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> showCardIcon = new MediatorLiveData<>();
    public final MutableLiveData<Event<Navigation>> navigationEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> termsClickEvent = new MutableLiveData<>();

    @Inject
    public DashboardViewModel(StringResolver stringResolver, GetPrimeProfileUseCase getPrimeProfileUseCase,
            ConfigSource configSource, AnalyticsListener analyticsHelper, LinkHighlighter linkHighlighter) {
        super(stringResolver);
        this.getPrimeProfileUseCase = getPrimeProfileUseCase;
        this.configSource = configSource;
        this.analyticsHelper = analyticsHelper;
        this.linkHighlighter = linkHighlighter;
        // A failure keeps the last profile shown, because only a success sets currentProduct.
        currentProduct.addSource(profileResult, result -> {
            ProfileError error = ProfileError.GET_PRIME_PROFILE_ERROR;
            if (result instanceof Result.Success) {
                hideLoading();
                hideError(error);
                currentProduct.setValue(((Result.Success<PrimeProfileProduct>) result).data);
            } else if (result instanceof Result.Error) {
                hideLoading();
                showError(error);
            } else if (result instanceof Result.Loading) {
                showLoading();
            }
        });
        // The card icon goes with the card the subscription is paid with.
        showCardIcon.addSource(currentProduct, product -> showCardIcon.setValue(product != null && product.getPaymentMethod() != null));
        // The first fetch starts here, so the profile is requested as soon as the view model
        // exists.
        fetchProfile();
    }

    /** Asks the backend for the subscription again. */
    public void fetchProfile() {
        // The use case gets null as its parameter and reports into profileResult.
        getPrimeProfileUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, profileResult);
    }

    /** The error view's retry: a failed fetch is made again. */
    @Override
    public void onContextAvailable(android.content.Context context) {
        // Any shown error refetches, not only GET_PRIME_PROFILE_ERROR.
        if (!errors.getValue().isEmpty()) {
            fetchProfile();
        }
    }

    public enum Navigation {
        BACK,
        CANCEL_SUBSCRIPTION_DIALOG
    }

    /**
     * getMessage returns the key, not resolved text.
     */
    public enum ProfileError implements HasMessage {
        GET_PRIME_PROFILE_ERROR("default_error_message");

        public final String messageKey;

        ProfileError(String messageKey) {
            this.messageKey = messageKey;
        }

        @Override
        public String getMessage() {
            return this.messageKey;
        }
    }
}
