/*
 * Creates a DefaultPatientRepository on each get() from six providers: response mapper,
 * WalletSource, PatientMapper, PatientService, preference storage and AnalyticsListener. The
 * fields hold providers, so each call asks all of them again and the repository sees whatever they
 * return at that moment. The values are checked in field order before construction, and the first
 * null one throws with its name.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.chat.data.WalletSource;
import app.network.response.ResponseMapper;
import app.patient.DefaultPatientRepository;
import app.patient.PatientMapper;
import app.preferences.PreferenceStorage;

import com.beldemex.docademic.data.network.services.PatientService;

public final class PatientRepositoryProvider implements Provider {

    public final AppModule module;
    public final Provider<ResponseMapper> apiResponseMapperProvider;
    /**
     * Supplies a WalletSource, which the check and the constructor call patientDao.
     */
    public final Provider<WalletSource> patientDaoProvider;
    public final Provider<PatientMapper> patientMapperProvider;
    public final Provider<PatientService> patientServiceProvider;
    public final Provider<PreferenceStorage> preferenceStorageProvider;
    /**
     * Supplies an AnalyticsListener, checked under the name analyticsHelper.
     */
    public final Provider<AnalyticsListener> analyticsHelperProvider;

    public PatientRepositoryProvider(AppModule module, Provider<ResponseMapper> apiResponseMapperProvider,
                                     Provider<WalletSource> patientDaoProvider,
                                     Provider<PatientMapper> patientMapperProvider,
                                     Provider<PatientService> patientServiceProvider,
                                     Provider<PreferenceStorage> preferenceStorageProvider,
                                     Provider<AnalyticsListener> analyticsHelperProvider) {
        this.module = module;
        this.apiResponseMapperProvider = apiResponseMapperProvider;
        this.patientDaoProvider = patientDaoProvider;
        this.patientMapperProvider = patientMapperProvider;
        this.patientServiceProvider = patientServiceProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // All six providers are called before any check, so an exception from a provider comes
        // before the module and null checks.
        ResponseMapper apiResponseMapper = apiResponseMapperProvider.get();
        WalletSource patientDao = patientDaoProvider.get();
        PatientMapper patientMapper = patientMapperProvider.get();
        PatientService patientService = patientServiceProvider.get();
        PreferenceStorage preferenceStorage = preferenceStorageProvider.get();
        AnalyticsListener analyticsHelper = analyticsHelperProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseMapper, "apiResponseMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientDao, "patientDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientMapper, "patientMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientService, "patientService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        // The arguments keep the field order, so adding a dependency means changing the field, the
        // constructor, the fetch, the check and this call together.
        return new DefaultPatientRepository(apiResponseMapper, patientDao, patientMapper, patientService, preferenceStorage, analyticsHelper);
    }
}
