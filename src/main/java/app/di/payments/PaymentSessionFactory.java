/*
 * Every get call yields a freshly constructed EmptyHolder, created with no arguments.
 */
package app.di.payments;

import app.util.EmptyHolder;

import javax.inject.Provider;

public final class PaymentSessionFactory implements Provider {
  public final PaymentsModule module;

  public PaymentSessionFactory(PaymentsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new EmptyHolder();
  }
}
