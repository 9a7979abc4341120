/*
 * Supplies a new interceptor array on each call, made from preference storage. The array holds two
 * entries.
 */
package app.network;

import app.network.interceptor.AuthInterceptor;
import app.network.interceptor.DefaultInterceptor;
import app.preferences.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorArrayProvider implements Provider {
  public final Provider<PreferenceStorage> preferenceStorageProvider;

  public InterceptorArrayProvider(Provider<PreferenceStorage> provider) {
    preferenceStorageProvider = provider;
  }

  @Override
  public Object get() {
    PreferenceStorage preferenceStorage = preferenceStorageProvider.get();
    Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
    // Array order is the order the interceptors are registered in: the default one first, then the
    // auth one, which reads the given preference storage.
    return new Interceptor[]{new DefaultInterceptor(), new AuthInterceptor(preferenceStorage)};
  }
}
