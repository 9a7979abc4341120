/*
 * Produces a Gson with default settings, building a new instance on every get() call.
 */
package app.di.network.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class GsonFactory implements Provider {

    /**
     * The shared factory instance is created only when this holder class is first used.
     */
    public static final class GsonHolder {
        public static final GsonFactory INSTANCE = new GsonFactory();
    }

    @Override
    public Object get() {
        Gson gson = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          …                .create()");
        return gson;
    }
}
