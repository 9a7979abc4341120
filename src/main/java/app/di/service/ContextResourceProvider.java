/*
 * Produces a new ShareSource per get() call from the application Context and a StringResolver.
 * Both are fetched from their providers and null-checked along with the module before
 * construction.
 */
package app.di.service;

import android.content.Context;

import app.util.ShareSource;
import app.util.StringResolver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link ShareSource}.
 */
public final class ContextResourceProvider implements
  Provider {
  public final ServiceModule module;
  public final Provider<Context> context;
  public final Provider<StringResolver> stringResolver;

  public ContextResourceProvider(ServiceModule mServiceModule,
                                 Provider<Context> applicationContextProvider,
                                 Provider<StringResolver> stringResolverProvider) {
    module = mServiceModule;
    context = applicationContextProvider;
    stringResolver = stringResolverProvider;
  }

  @Override
  public Object get() {
    // Both providers are called before the module check, so a null module still triggers their
    // get() calls before the throw.
    Context applicationContext = context.get();
    StringResolver resolver = stringResolver.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    Intrinsics.checkNotNullParameter(resolver, "stringResolver");
    return new ShareSource(applicationContext,
      resolver);
  }
}
