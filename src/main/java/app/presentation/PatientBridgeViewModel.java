package app.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.Patient;

import javax.inject.Inject;

import app.assist.usecase.LogoutUseCase;
import app.assist.usecase.PatientLiveDataUseCase;
import app.assist.usecase.PatientUseCase;
import app.domain.core.Result;
import app.preferences.PreferenceStorage;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in patient, shared by the screens of the main activity: the stored patient, the
 * refresh of the profile from the backend and the logout.
 */
public final class PatientBridgeViewModel extends BaseViewModel {
    public final PatientUseCase useCase;
    public final LogoutUseCase logoutUseCase;
    public final PreferenceStorage preferenceStorage;

    /** The stored patient, as the table has it. */
    public final LiveData<Patient> patientSource;
    /** The patient the screens show; it stops following the table at logout. */
    public final MediatorLiveData<Patient> patient = new MediatorLiveData<>();
    /** Result of the last profile refresh; a failure shows FETCH_PROFILE_ERROR. */
    public final MutableLiveData<Result<Object>> resultCallback = new MutableLiveData<>();
    /** Result of the logout; once it succeeds the login screen opens. */
    public final MutableLiveData<Result<Unit>> logoutCallback = new MutableLiveData<>();

    @Inject
    public PatientBridgeViewModel(StringResolver stringResolver, PatientLiveDataUseCase patientLiveDataUseCase,
                                  PatientUseCase useCase, LogoutUseCase logoutUseCase,
                                  PreferenceStorage preferenceStorage) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(patientLiveDataUseCase, "patientLiveDataUseCase");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.useCase = useCase;
        this.logoutUseCase = logoutUseCase;
        this.preferenceStorage = preferenceStorage;
        this.patientSource = patientLiveDataUseCase.load(Unit.INSTANCE);
        patient.addSource(patientSource, patient::setValue);
        errors.addSource(resultCallback, result -> {
            if (result instanceof Result.Success) {
                hideError(HomeErrorType.FETCH_PROFILE_ERROR);
            } else if (result instanceof Result.Error) {
                showError(HomeErrorType.FETCH_PROFILE_ERROR);
                postError(((Result.Error) result).exception);
            }
        });
    }

    /** Refreshes the stored patient from the backend. */
    public final void fetchPatient() {
        useCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Unit.INSTANCE, resultCallback);
    }
}
