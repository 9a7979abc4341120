/*
 * Dependency provider that returns a new CountryResource on each get() call, after requiring the
 * module reference to be non-null.
 */
package app.di.country;

import app.data.country.CountryResource;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link CountryResource}.
 */
public final class CountrySourceProvider implements
  Provider {
  public final CountryModule module;

  public CountrySourceProvider(CountryModule mCountryModule) {
    module = mCountryModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new CountryResource();
  }
}
