/*
 * Wraps a StringResolver from the injected provider in a new DocServiceAdapter on every get()
 * call, throwing if the module or the resolver is null.
 */
package app.di.service;

import app.presentation.DocServiceAdapter;
import app.util.StringResolver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link DocServiceAdapter}.
 */
public final class StringResolverProvider implements
  Provider {
  public final ServiceModule module;
  /**
   * The only dependency; its result is the adapter's single constructor argument.
   */
  public final Provider<StringResolver> stringResolver;

  public StringResolverProvider(ServiceModule mServiceModule, Provider<StringResolver> stringResolverProvider) {
    module = mServiceModule;
    stringResolver = stringResolverProvider;
  }

  @Override
  public Object get() {
    StringResolver resolver = stringResolver.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(resolver, "stringResolver");
    return new DocServiceAdapter(resolver);
  }
}
