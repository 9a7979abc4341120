/*
 * Returns whatever GoogleApiAvailability.getInstance() gives on every get(), after checking that
 * the module is present; a null instance throws instead of being returned.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GoogleApiAvailabilityProvider implements Provider {

    public final AppModule module;

    public GoogleApiAvailabilityProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        com.google.android.gms.common.GoogleApiAvailability availability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(availability, "GoogleApiAvailability.getInstance()");
        return availability;
    }
}
