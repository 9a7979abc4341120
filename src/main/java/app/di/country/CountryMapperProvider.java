/*
 * Dependency provider that returns a new CountryListMapper on every get() call, after requiring
 * the module reference to be non-null.
 */
package app.di.country;

import app.data.country.CountryListMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link CountryListMapper}.
 */
public final class CountryMapperProvider implements
  Provider {
  public final CountryModule module;

  public CountryMapperProvider(CountryModule mCountryModule) {
    module = mCountryModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new CountryListMapper();
  }
}
