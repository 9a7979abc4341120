/*
 * Returns a new PatientMapper with no inputs on each get(); the only requirement is a non-null
 * module.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import app.patient.PatientMapper;

public final class PatientMapperFactory implements Provider {

    public final AppModule module;

    public PatientMapperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new PatientMapper();
    }
}
