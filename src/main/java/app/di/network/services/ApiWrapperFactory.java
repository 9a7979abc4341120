/*
 * Wraps the injected Retrofit instance in a new RetrofitHolder on each get() call. If the provider
 * returns null, the call fails fast under the name "retrofit" and no holder is created.
 */
package app.di.network.services;

import app.util.RetrofitHolder;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiWrapperFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public ApiWrapperFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return new RetrofitHolder(retrofit);
    }
}
