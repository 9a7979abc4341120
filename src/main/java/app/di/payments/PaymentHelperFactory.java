/*
 * Returns a new PaymentMethodAdapter, made with its no-argument constructor, on every get call, so
 * no instance is shared through this factory.
 */
package app.di.payments;

import app.ui.payments.PaymentMethodAdapter;

import javax.inject.Provider;

public final class PaymentHelperFactory implements Provider {
  public final PaymentsModule module;

  public PaymentHelperFactory(PaymentsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new PaymentMethodAdapter();
  }
}
