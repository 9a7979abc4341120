/*
 * Builds a new OkHttpClient on each get call. Each call fetches an InterceptorProvider, sets a
 * five-second connect timeout and lets the provider add its interceptors before build.
 */
package app.network;

import app.network.interceptor.InterceptorProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Provider {
  public final Provider<InterceptorProvider> interceptorManagerProvider;

  public HttpClientProvider(Provider<InterceptorProvider> provider) {
    interceptorManagerProvider = provider;
  }

  @Override
  public Object get() {
    InterceptorProvider interceptorProvider = interceptorManagerProvider.get();
    Intrinsics.checkNotNullParameter(interceptorProvider, "interceptorManager");
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    clientBuilder.connectTimeout(5L, TimeUnit.SECONDS);
    Intrinsics.checkNotNullExpressionValue(clientBuilder, "clientBuilder");
    // This has to come before build, because interceptors added to the builder afterwards would
    // not reach the returned client.
    interceptorProvider.addInterceptors(clientBuilder);
    OkHttpClient client = clientBuilder.build();
    Intrinsics.checkNotNullExpressionValue(client, "clientBuilder.build()");
    return client;
  }
}
