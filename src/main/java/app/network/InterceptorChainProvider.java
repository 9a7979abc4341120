/*
 * Wraps the supplied interceptor array in a new InterceptorRegistry on each call.
 */
package app.network;

import app.network.interceptor.InterceptorRegistry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorChainProvider implements Provider {
  public final Provider<Interceptor[]> interceptorsProvider;

  public InterceptorChainProvider(Provider<Interceptor[]> provider) {
    interceptorsProvider = provider;
  }

  @Override
  public Object get() {
    Interceptor[] interceptors = interceptorsProvider.get();
    Intrinsics.checkNotNullParameter(interceptors, "interceptors");
    // Passes a copy, so changes to the supplied array later on do not reach the registry.
    return new InterceptorRegistry(Arrays.copyOf(interceptors, interceptors.length));
  }
}
