/*
 * Builds a new PrimeProductMapper around a PaymentMethodMapper from its provider on each get()
 * call, after null-checking the module and the mapper.
 */
package app.di.service;

import app.data.prime.PrimeProductMapper;
import app.payment.PaymentMethodMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link PrimeProductMapper}.
 */
public final class PaymentMethodProvider implements
  Provider {
  public final ServiceModule module;
  /**
   * Source of the payment method mapper, which becomes the only constructor argument of each
   * PrimeProductMapper.
   */
  public final Provider<PaymentMethodMapper> paymentMethodMapper;

  public PaymentMethodProvider(ServiceModule mServiceModule,
                               Provider<PaymentMethodMapper> getPaymentVerificationMapperProvider) {
    module = mServiceModule;
    paymentMethodMapper = getPaymentVerificationMapperProvider;
  }

  @Override
  public Object get() {
    PaymentMethodMapper mapper = paymentMethodMapper.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(mapper, "paymentMethodMapper");
    return new PrimeProductMapper(mapper);
  }
}
