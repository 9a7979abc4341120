/*
 * Builds a new PrimeStateViewModel from the injected string resolver on each get call; because
 * Provider is raw, callers receive Object.
 */
package app.factory.prime;

import app.util.StringResolver;

import javax.inject.Provider;

public final class PrimeStateFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  public PrimeStateFactory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public Object get() {
    return new PrimeStateViewModel(stringResolverProvider.get());
  }
}
