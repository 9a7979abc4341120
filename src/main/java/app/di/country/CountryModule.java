package app.di.country;

/**
 Module instance handed to the country providers of this package.
 */
public final class CountryModule {
}
