package app.network;

import app.network.interceptor.InterceptorProvider;

import j.u.c.Intrinsics;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import r.a0;
import r.j0.e_2;

/**
 * Builds a new HTTP client on every get(), with a 5-second timeout and the interceptors from the
 * provider.
 */
public final class HttpClientProvider implements Provider {
  public final Provider<InterceptorProvider> interceptorManagerProvider;

  public HttpClientProvider(Provider<InterceptorProvider> provider) {
    interceptorManagerProvider = provider;
  }

  @Override
  public Object get() {
    InterceptorProvider interceptorProvider = interceptorManagerProvider.get();
    Intrinsics.e(interceptorProvider, "interceptorManager");
    a0.b clientBuilder = new a0.b();
    // The timeout is set before the interceptors are added.
    clientBuilder.y = e_2.c("timeout", 5L, TimeUnit.SECONDS);
    Intrinsics.d(clientBuilder, "clientBuilder");
    interceptorProvider.addInterceptors(clientBuilder);
    // The client is built only after the interceptors are added, so all of them are part of it.
    a0 client = new a0(clientBuilder);
    Intrinsics.d(client, "clientBuilder.build()");
    return client;
  }
}
