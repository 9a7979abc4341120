package app.network;

import app.network.interceptor.InterceptorRegistry;

import j.u.c.Intrinsics;

import java.util.Arrays;

import javax.inject.Provider;

import r.x;

/**
 * Wraps the interceptor array in a registry.
 */
public final class InterceptorChainProvider implements Provider {
  public final Provider<x[]> interceptorsProvider;

  public InterceptorChainProvider(Provider<x[]> provider) {
    interceptorsProvider = provider;
  }

  @Override
  public Object get() {
    x[] interceptors = interceptorsProvider.get();
    Intrinsics.e(interceptors, "interceptors");
    // The registry gets a copy, so changes to the provider's array do not reach it, and the order
    // is kept.
    return new InterceptorRegistry(Arrays.copyOf(interceptors, interceptors.length));
  }
}
