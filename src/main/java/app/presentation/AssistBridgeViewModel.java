package app.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.Assist;

import javax.inject.Inject;

import app.assist.usecase.AssistLiveDataUseCase;
import app.assist.usecase.StartAssistUseCase;
import app.config.ConfigSource;
import app.domain.core.AsyncUseCase;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The patient's current assist, shared by the screens of the main activity: the stored assist and
 * each new state as an event, the request of a new assist and the check of its status with the
 * backend.
 */
public final class AssistBridgeViewModel extends BaseViewModel {
    public final AssistLiveDataUseCase assistLiveDataUseCase;
    /** The status check (NotifyAssistReadyUseCase): asks the backend and stores the answer. */
    public final AsyncUseCase<Unit, Assist> checkStatusUseCase;
    public final StartAssistUseCase submitUseCase;
    public final ConfigSource config;

    /** The stored assist, filled while observed from the assist table. */
    public final MediatorLiveData<Assist> assist = new MediatorLiveData<>();
    /** Each state the stored assist takes, once. */
    public final MutableLiveData<Event<Assist.State>> assistStatusEvent = new MutableLiveData<>();
    /** Result of the last assist request. */
    public final MutableLiveData<Result<Boolean>> submitResult = new MutableLiveData<>();
    /** Result of the last status check; a failure shows CHECK_STATUS_ERROR. */
    public final MutableLiveData<Result<Assist>> checkStatusResult = new MutableLiveData<>();
    /** Whether the background sync of the assist state is scheduled. */
    public boolean isAssistSyncScheduled;

    @Inject
    public AssistBridgeViewModel(StringResolver stringResolver, AssistLiveDataUseCase assistLiveDataUseCase,
                                 AsyncUseCase<Unit, Assist> checkStatusUseCase, StartAssistUseCase submitUseCase,
                                 ConfigSource config) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(assistLiveDataUseCase, "assistLiveDataUseCase");
        Intrinsics.checkNotNullParameter(checkStatusUseCase, "checkStatusUseCase");
        Intrinsics.checkNotNullParameter(submitUseCase, "submitUseCase");
        Intrinsics.checkNotNullParameter(config, "config");
        this.assistLiveDataUseCase = assistLiveDataUseCase;
        this.checkStatusUseCase = checkStatusUseCase;
        this.submitUseCase = submitUseCase;
        this.config = config;
        LiveData<Result<Object>> storedAssist = assistLiveDataUseCase.observe(Unit.INSTANCE);
        assist.addSource(storedAssist, new FetchAssistObserver<>(this));
        errors.addSource(checkStatusResult, result -> {
            if (result instanceof Result.Success) {
                hideError(HomeErrorType.CHECK_STATUS_ERROR);
            } else if (result instanceof Result.Error) {
                showError(HomeErrorType.CHECK_STATUS_ERROR);
                postError(((Result.Error) result).exception);
            }
        });
    }

    /** Asks the backend for the assist's status; the stored assist follows the answer. */
    public final void checkAssistStatus() {
        checkStatusUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Unit.INSTANCE, checkStatusResult);
    }

}
