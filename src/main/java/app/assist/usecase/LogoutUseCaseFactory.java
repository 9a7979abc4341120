/*
 * Provider that wires LogoutUseCase from five dependency providers: the patient, recommendation
 * and address repositories, the preference storage and the Firebase token handler. It holds no
 * instance of its own, so each get() yields a new LogoutUseCase built from what the providers
 * supply at that moment.
 */
package app.assist.usecase;

import app.preferences.PreferenceStorage;
import app.address.mapper.AddressRepository;
import app.patient.PatientRepository;
import app.recommendation.RecommendationRepository;
import app.util.FirebaseTokenHandler;

import javax.inject.Provider;

public final class LogoutUseCaseFactory implements Provider<LogoutUseCase> {

    public final Provider<PatientRepository> patientRepositoryProvider;
    public final Provider<RecommendationRepository> recommendationRepositoryProvider;
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<PreferenceStorage> preferenceStorageProvider;
    public final Provider<FirebaseTokenHandler> firebaseAuthUtilProvider;

    public LogoutUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider,
                                Provider<RecommendationRepository> recommendationRepositoryProvider,
                                Provider<AddressRepository> addressRepositoryProvider,
                                Provider<PreferenceStorage> preferenceStorageProvider,
                                Provider<FirebaseTokenHandler> firebaseAuthUtilProvider) {
        this.patientRepositoryProvider = patientRepositoryProvider;
        this.recommendationRepositoryProvider = recommendationRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.firebaseAuthUtilProvider = firebaseAuthUtilProvider;
    }

    @Override
    public LogoutUseCase get() {
        // Arguments follow the constructor's order; since all five types differ, swapping any pair
        // fails to compile, and a null from any provider is rejected by the constructor's checks.
        return new LogoutUseCase(
                patientRepositoryProvider.get(),
                recommendationRepositoryProvider.get(),
                addressRepositoryProvider.get(),
                preferenceStorageProvider.get(),
                firebaseAuthUtilProvider.get());
    }
}
