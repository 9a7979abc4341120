/*
 * get() returns a new FirebaseConfigSource on every call and needs nothing except a non-null
 * module.
 */
package app.di.factory;

import app.config.FirebaseConfigSource;

import java.util.Objects;

import javax.inject.Provider;

public final class MedicalDeviceProvider implements Provider {

    public final AppModule module;

    public MedicalDeviceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new FirebaseConfigSource();
    }
}
