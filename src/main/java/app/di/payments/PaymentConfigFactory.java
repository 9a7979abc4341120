/*
 * Each get call returns a new SwipeCallback constructed with the fixed arguments 0 and 4.
 */
package app.di.payments;

import app.ui.base.SwipeCallback;

import javax.inject.Provider;

public final class PaymentConfigFactory implements Provider {
  public final PaymentsModule module;

  public PaymentConfigFactory(PaymentsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new SwipeCallback(0, 4);
  }
}
