/*
 * get() builds a new NotificationHelper from the context and the PatientRepository that its two
 * providers supply, one helper per call.
 */
package app.di.factory;

import android.content.Context;

import app.patient.PatientRepository;
import app.util.NotificationHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class PatientMapperProvider implements Provider {

    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PatientRepository> patientRepositoryProvider;

    public PatientMapperProvider(AppModule module, Provider<Context> contextProvider, Provider<PatientRepository> patientRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.patientRepositoryProvider = patientRepositoryProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // Both providers are called before the module and null checks run, so any work they do
        // happens even when a later check throws.
        Context context = this.contextProvider.get();
        PatientRepository patientRepository = this.patientRepositoryProvider.get();
        Objects.requireNonNull(module);
        // The context is checked under the name applicationContext; a null context or repository
        // stops construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "applicationContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
        return new NotificationHelper(context, patientRepository);
    }
}
