/*
 * Dependency provider that returns a new PrimePriceCardBuilder on each get() call, after requiring
 * the module reference to be non-null.
 */
package app.di.service;

import app.util.PrimePriceCardBuilder;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link PrimePriceCardBuilder}.
 */
public final class PrimeBenefitUtilProvider implements
  Provider {
  public final ServiceModule module;

  public PrimeBenefitUtilProvider(ServiceModule mServiceModule) {
    module = mServiceModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new PrimePriceCardBuilder();
  }
}
