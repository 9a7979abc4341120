package app.di.service;

/**
 Module instance handed to the service providers of this package.
 */
public final class ServiceModule {
}
