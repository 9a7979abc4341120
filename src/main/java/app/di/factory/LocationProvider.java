/*
 * Creates a new LocationTracker around the context from contextProvider each time get() runs. The
 * context is checked under the name applicationContext, so a null context throws before any
 * tracker is built.
 */
package app.di.factory;

import android.content.Context;

import app.auth.state.LocationTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class LocationProvider implements Provider {

    public final AppModule module;
    public final Provider<Context> contextProvider;

    public LocationProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "applicationContext");
        return new LocationTracker(context);
    }
}
