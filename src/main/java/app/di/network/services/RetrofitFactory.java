/*
 * Assembles the Retrofit client from four providers: an HTTP call factory, a base URL string, a
 * Gson instance and a Moshi instance. Every get() resolves all four, null-checks each one under
 * its parameter name, and then builds a new Retrofit that uses that call factory and base URL.
 */
package app.di.network.services;

import com.google.gson.Gson;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements Provider {
    public final Provider<String> baseUrlProvider;
    public final Provider<Call.Factory> callFactoryProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Moshi> moshiProvider;

    public RetrofitFactory(Provider<Moshi> provider, Provider<Call.Factory> provider2, Provider<String> provider3, Provider<Gson> provider4) {
        this.moshiProvider = provider;
        this.callFactoryProvider = provider2;
        this.baseUrlProvider = provider3;
        this.gsonProvider = provider4;
    }

    @Override
    public Object get() {
        Moshi moshi = this.moshiProvider.get();
        Call.Factory factory = this.callFactoryProvider.get();
        // Retrofit's builder parses this string and rejects a base URL whose path does not end in
        // a slash, so a value ending "/api" fails at build time while "/api/" is accepted.
        String baseUrl = this.baseUrlProvider.get();
        Gson gson = this.gsonProvider.get();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(factory, "callFactory");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Moshi is only checked; the converter registered is Gson's
        Retrofit build = new Retrofit.Builder()
                .callFactory(factory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl).build();
        Intrinsics.checkNotNullExpressionValue(build, "Retrofit.Builder()\n     …\n                .build()");
        return build;
    }
}
