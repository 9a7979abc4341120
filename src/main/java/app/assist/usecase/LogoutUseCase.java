/*
 * Clears local user data and signs the user out. Stored recommendations and addresses go first,
 * then the preference flags are reset, then the Firebase session ends, and the patient
 * repository's suspending logout finishes the job. The Unit input is ignored.
 */
package app.assist.usecase;

import app.preferences.PreferenceStorage;
import app.address.mapper.AddressRepository;
import app.patient.PatientRepository;
import app.recommendation.RecommendationRepository;
import app.domain.core.AsyncUseCase;
import app.util.FirebaseTokenHandler;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutUseCase extends AsyncUseCase<Unit, Unit> {

    public final PatientRepository patientRepository;
    public final RecommendationRepository recommendationRepository;
    public final AddressRepository addressRepository;
    public final PreferenceStorage preferenceStorage;
    public final FirebaseTokenHandler firebaseAuthUtil;

    @Inject
    public LogoutUseCase(PatientRepository patientRepository,
                         RecommendationRepository recommendationRepository,
                         AddressRepository addressRepository,
                         PreferenceStorage preferenceStorage,
                         FirebaseTokenHandler firebaseAuthUtil) {
        Intrinsics.checkNotNullParameter(patientRepository, "patientRepository");
        Intrinsics.checkNotNullParameter(recommendationRepository, "recommendationRepository");
        Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(firebaseAuthUtil, "firebaseAuthUtil");
        this.patientRepository = patientRepository;
        this.recommendationRepository = recommendationRepository;
        this.addressRepository = addressRepository;
        this.preferenceStorage = preferenceStorage;
        this.firebaseAuthUtil = firebaseAuthUtil;
    }

    @Override
    public Object execute(Unit unit, Continuation<? super Unit> continuation) {
        this.recommendationRepository.clearStoredRecommendations();
        this.addressRepository.clearStoredAddresses();
        // Turns the promo screen flag back on after logout and zeroes both token timestamps.
        this.preferenceStorage.setShouldShowPromoScreen(true);
        this.preferenceStorage.setTokenTimestamp(0L);
        this.preferenceStorage.setRefreshTokenTimestamp(0L);
        this.firebaseAuthUtil.firebaseAuth.signOut();
        // Returns whatever logout returns, which may be the coroutine suspension marker; the
        // caller's continuation is passed through unchanged, so resumption goes straight to the
        // caller.
        return this.patientRepository.logout((Continuation) continuation);
    }
}
