/*
 * Produces a Moshi from an unconfigured builder, creating a new instance on every get() call.
 */
package app.di.network.services;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class MoshiFactory implements Provider {

    /**
     * The shared factory instance is created only when this holder class is first used.
     */
    public static final class MoshiHolder {
        public static final MoshiFactory INSTANCE = new MoshiFactory();
    }

    @Override
    public Object get() {
        Moshi.Builder builder = new Moshi.Builder();
        Moshi build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Moshi.Builder()\n                .build()");
        return build;
    }
}
