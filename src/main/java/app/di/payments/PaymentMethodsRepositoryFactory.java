/*
 * Builds a DefaultPaymentMethodsRepository on each get call from three stored providers, which
 * supply the PaymentMethodsService, the PaymentMethodMapper and the ResponseMapper. Each provider
 * is queried inside get, so the dependencies are resolved per call, not when the factory is
 * constructed, and each repository receives whatever the providers return at that moment.
 */
package app.di.payments;

import app.network.response.ResponseMapper;
import app.payment.DefaultPaymentMethodsRepository;
import app.payment.PaymentMethodMapper;

import com.beldemex.docademic.data.network.services.PaymentMethodsService;

import javax.inject.Provider;

public final class PaymentMethodsRepositoryFactory implements Provider {
  public final PaymentsModule module;

  public final Provider<PaymentMethodsService> paymentMethodsServiceProvider;

  public final Provider<PaymentMethodMapper> paymentMethodMapperProvider;

  public final Provider<ResponseMapper> apiResponseMapperProvider;

  public PaymentMethodsRepositoryFactory(
      PaymentsModule module,
      Provider<PaymentMethodsService> paymentMethodsServiceProvider,
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<ResponseMapper> apiResponseMapperProvider) {
    this.module = module;
    this.paymentMethodsServiceProvider = paymentMethodsServiceProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.apiResponseMapperProvider = apiResponseMapperProvider;
  }

  @Override
  public Object get() {
    // The three dependencies are fetched in the same order as the provider fields are declared.
    PaymentMethodsService paymentMethodsService = paymentMethodsServiceProvider.get();
    PaymentMethodMapper paymentMethodMapper = paymentMethodMapperProvider.get();
    ResponseMapper apiResponseMapper = apiResponseMapperProvider.get();
    // The constructor takes the service, then the mapper, then the response mapper, which here
    // matches both the field order and the fetch order above.
    return new DefaultPaymentMethodsRepository(
        paymentMethodsService, paymentMethodMapper, apiResponseMapper);
  }
}
