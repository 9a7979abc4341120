/*
 * Returns a new PaymentMethodMapper, made with its no-argument constructor, on every get call, so
 * callers never share an instance through this factory.
 */
package app.di.payments;

import app.payment.PaymentMethodMapper;

import javax.inject.Provider;

public final class PaymentMethodMapperFactory implements Provider {
  public final PaymentsModule module;

  public PaymentMethodMapperFactory(PaymentsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new PaymentMethodMapper();
  }
}
