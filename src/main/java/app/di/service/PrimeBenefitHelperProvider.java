/*
 * Creates a PrimeProductListAdapter per get() call from a StringResolver and a
 * PrimePriceCardBuilder, each taken from its provider. The module and both dependencies are
 * null-checked, in that order, before construction.
 */
package app.di.service;

import app.factory.prime.PrimeProductListAdapter;
import app.util.PrimePriceCardBuilder;
import app.util.StringResolver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link PrimeProductListAdapter}.
 */
public final class PrimeBenefitHelperProvider implements
  Provider {
  public final ServiceModule module;
  public final Provider<StringResolver> stringResolver;
  /**
   * Whether adapters share one builder depends on whether this provider returns the same instance
   * on each call.
   */
  public final Provider<PrimePriceCardBuilder> primeBenefitUtil;

  public PrimeBenefitHelperProvider(ServiceModule mServiceModule,
                                    Provider<StringResolver> stringResolverProvider,
                                    Provider<PrimePriceCardBuilder> getBenefitUtilInstanceProvider) {
    module = mServiceModule;
    stringResolver = stringResolverProvider;
    primeBenefitUtil = getBenefitUtilInstanceProvider;
  }

  @Override
  public Object get() {
    StringResolver resolver = stringResolver.get();
    PrimePriceCardBuilder benefitUtil = primeBenefitUtil.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(resolver, "stringResolver");
    Intrinsics.checkNotNullParameter(benefitUtil, "primeBenefitUtil");
    // Resolver first, then builder, the same order as this class's constructor.
    return new PrimeProductListAdapter(resolver,
      benefitUtil);
  }
}
