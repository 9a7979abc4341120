/*
 * Injection provider that creates a new CheckoutViewModel on each get call. It builds it from a
 * string resolver, the order and payment use cases, a Stripe client and an analytics listener.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.usecase.meds.OrderMedsPaymentUseCase;
import app.usecase.meds.OrderMedsUseCase;
import app.util.StringResolver;

import com.stripe.android.Stripe;

import javax.inject.Provider;

public final class CheckoutViewModelProvider implements Provider {
    public final Provider<StringResolver> apiProvider;
    public final Provider<OrderMedsUseCase> orderRepositoryProvider;
    public final Provider<AnalyticsListener> sessionProvider;
    public final Provider<Stripe> stripeProvider;
    public final Provider<OrderMedsPaymentUseCase> paymentRepositoryProvider;

    /**
     * Field names do not follow their types: apiProvider yields the string resolver and
     * sessionProvider the analytics listener. get passes the values in this constructor's
     * parameter order, so keep the two in step when adding a dependency.
     */
    public CheckoutViewModelProvider(Provider<StringResolver> apiProvider, Provider<OrderMedsUseCase> orderRepositoryProvider, Provider<OrderMedsPaymentUseCase> paymentRepositoryProvider, Provider<Stripe> stripeProvider, Provider<AnalyticsListener> sessionProvider) {
        this.apiProvider = apiProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.stripeProvider = stripeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CheckoutViewModel(this.apiProvider.get(), this.orderRepositoryProvider.get(), this.paymentRepositoryProvider.get(), this.stripeProvider.get(), this.sessionProvider.get());
    }
}
