/*
 * Keeps the list of Prime plans for the patient's location. Each location from the inherited
 * lastKnownLocation starts a fetch, and the use case reports that fetch into productsResult. Each
 * result there sets the loading and error state and, on success, publishes the list in products. A
 * failed fetch leaves GET_PRIME_PRODUCTS_ERROR shown, and onContextAvailable turns that into a
 * resumeEvents request. resume then fetches with the last location, or asks for location updates
 * when none is known yet.
 */
package app.factory.prime;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.PrimeProduct;

import java.util.List;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.auth.state.LocationTracker;
import app.config.ConfigSource;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseFragment;
import app.ui.base.HasMessage;
import app.ui.base.LocationViewModel;
import app.usecase.prime.GetPrimeProductsUseCase;
import app.util.LinkHighlighter;
import app.util.StringResolver;

/**
 * The Prime plans offered where the patient is: they are asked for once the location is known.
 * Choosing a plan starts the choice of its payment method.
 */
public final class AssistItem extends LocationViewModel {
    public final StringResolver resources;
    public final ConfigSource remoteConfig;
    public final GetPrimeProductsUseCase getPrimeProductsUseCase;
    public final AnalyticsListener analyticsTracker;
    public final LinkHighlighter textLinker;
    /**
     * Written by the use case with Loading, Success or Error; products watches it and turns each
     * result into screen state.
     */
    public final MutableLiveData<Result<List<? extends PrimeProduct>>> productsResult = new MutableLiveData<>();
    /**
     * As a MediatorLiveData it watches both sources only while something observes it, so nothing
     * is fetched before the screen observes products.
     */
    public final MediatorLiveData<List<PrimeProduct>> products = new MediatorLiveData<>();
    public final MutableLiveData<Event<Action>> events = new MutableLiveData<>();
    /** The terms link the patient tapped. */
    public final MutableLiveData<Event<String>> urls = new MutableLiveData<>();
    /** Asks the screen to fetch the plans again after a failure. */
    public final MutableLiveData<Event<Boolean>> resumeEvents = new MutableLiveData<>();

    @Inject
    public AssistItem(StringResolver resources, LocationTracker locationTracker, ConfigSource remoteConfig,
            GetPrimeProductsUseCase getPrimeProductsUseCase, AnalyticsListener analyticsTracker, LinkHighlighter textLinker) {
        super(locationTracker, resources);
        this.resources = resources;
        this.remoteConfig = remoteConfig;
        this.getPrimeProductsUseCase = getPrimeProductsUseCase;
        this.analyticsTracker = analyticsTracker;
        this.textLinker = textLinker;
        // Every location value, null included, reaches fetchProducts, which ignores null.
        products.addSource(lastKnownLocation, this::fetchProducts);
        products.addSource(productsResult, result -> {
            // One error key is used for both outcomes, so a success hides exactly the error a
            // failed fetch showed.
            ProductsError error = ProductsError.GET_PRIME_PRODUCTS_ERROR;
            if (result instanceof Result.Success) {
                hideLoading();
                hideError(error);
                products.setValue((List<PrimeProduct>) ((Result.Success<List<? extends PrimeProduct>>) result).data);
            } else if (result instanceof Result.Error) {
                hideLoading();
                showError(error);
            } else if (result instanceof Result.Loading) {
                showLoading();
            }
        });
    }

    private void fetchProducts(Location location) {
        // A null location starts no fetch; resume asks for location updates instead.
        if (location != null) {
            // Runs in the view model's scope, so the fetch is cancelled when the view model is
            // cleared.
            getPrimeProductsUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), location, productsResult);
        }
    }

    /** The error view's retry: a failed fetch is made again. */
    @Override
    public void onContextAvailable(Context context) {
        // Only a shown products error asks for a retry; any other error leaves resumeEvents
        // untouched.
        if (errors.getValue().contains(ProductsError.GET_PRIME_PRODUCTS_ERROR)) {
            resumeEvents.setValue(new Event<>(Boolean.TRUE));
        }
    }

    /** Fetches the plans again, for a new or the last location. */
    public void resume(BaseFragment fragment) {
        // With a known location the plans are fetched at once; otherwise the next location from
        // the updates starts the fetch through the source added in the constructor.
        Location location = lastKnownLocation.getValue();
        if (location != null) {
            fetchProducts(location);
        } else {
            requestLocationUpdates();
        }
    }

    /**
     * The private constructor means only the nested classes can be actions.
     */
    public abstract static class Action {
        private Action() {
        }

        public static final class NavigateUp extends Action {
            public static final NavigateUp INSTANCE = new NavigateUp();

            private NavigateUp() {
            }
        }

        public static final class NavigateToCheckout extends Action {
            public static final NavigateToCheckout INSTANCE = new NavigateToCheckout();

            private NavigateToCheckout() {
            }
        }

        public static final class SelectProduct extends Action {
            public final PrimeProduct product;

            public SelectProduct(PrimeProduct product) {
                this.product = product;
            }
        }
    }

    /**
     * getMessage returns the key, not resolved text.
     */
    public enum ProductsError implements HasMessage {
        GET_PRIME_PRODUCTS_ERROR("default_error_message");

        public final String messageKey;

        ProductsError(String messageKey) {
            this.messageKey = messageKey;
        }

        @Override
        public String getMessage() {
            return this.messageKey;
        }
    }
}
