/*
 * Produces a RecommendationTextFormatter for each get() call from the application Context and a
 * StringResolver. Both are taken from providers and null-checked together with the module before
 * construction.
 */
package app.di.service;

import android.content.Context;

import app.util.RecommendationTextFormatter;
import app.util.StringResolver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link RecommendationTextFormatter}.
  */
public final class ResourceUtilProvider implements
  Provider {
  public final ServiceModule module;
  public final Provider<Context> context;
  public final Provider<StringResolver> stringResolver;

  public ResourceUtilProvider(ServiceModule mServiceModule,
                              Provider<Context> applicationContextProvider,
                              Provider<StringResolver> stringResolverProvider) {
    module = mServiceModule;
    context = applicationContextProvider;
    stringResolver = stringResolverProvider;
  }

  @Override
  public Object get() {
    // The provider calls come before the module check, so both run even when the module is null
    // and the call then throws.
    Context applicationContext = context.get();
    StringResolver resolver = stringResolver.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    Intrinsics.checkNotNullParameter(resolver, "stringResolver");
    // Arguments keep the constructor's order: context, then resolver.
    return
      new RecommendationTextFormatter(applicationContext, resolver);
  }
}
