/*
 * Builds a new FirebaseAnalyticsTracker on each get() from a context, a preference storage and a
 * coroutine dispatcher, each taken from its own injected provider.
 */
package app.di.factory;

import android.content.Context;

import app.analytics.FirebaseAnalyticsTracker;
import app.preferences.PreferenceStorage;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextBoundProvider implements Provider {

    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStorage> preferenceStorageProvider;
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;

    public ContextBoundProvider(AppModule module, Provider<Context> contextProvider, Provider<PreferenceStorage> preferenceStorageProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // All three providers are called before any check runs, so an exception from one of them
        // comes before the module or null checks.
        Context context = contextProvider.get();
        PreferenceStorage preferenceStorage = preferenceStorageProvider.get();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = dispatcherProvider.get();
        Objects.requireNonNull(module);
        // Each dependency must be non-null; the first null one throws with its parameter name, and
        // no tracker is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return new FirebaseAnalyticsTracker(context, preferenceStorage, dispatcher);
    }
}
