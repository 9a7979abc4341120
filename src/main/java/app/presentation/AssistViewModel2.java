package app.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.Assist;

import java.util.Set;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.assist.usecase.CallAssistUseCase;
import app.assist.usecase.CancelAssistUseCase;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.util.StringResolver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ready screen: the doctor is ready, and the patient starts the consult by video or by chat,
 * or cancels the assist.
 */
public final class AssistViewModel2 extends BaseViewModel {
    public final CancelAssistUseCase cancelUseCase;
    public final CallAssistUseCase callUseCase;
    public final AnalyticsListener analytics;

    /** The activity's assist view model, set by the ready screen before use. */
    public AssistBridgeViewModel assistBridgeViewModel;

    /** The errors of the assist view model, mirrored here. */
    public final MediatorLiveData<Set<HasMessage>> status = new MediatorLiveData<>();
    /** The stored assist, mirrored while the screen is shown. */
    public final MediatorLiveData<Assist> assistStatus = new MediatorLiveData<>();
    /** True once an assist is known, which lets the screen start it. */
    public final MutableLiveData<Boolean> assistSubmitted = new MutableLiveData<>(Boolean.FALSE);
    /** Whether the start buttons take taps: an assist is known and nothing is loading. */
    public final MediatorLiveData<Boolean> enabled = new MediatorLiveData<>();
    /** Result of the last cancel and of the last call start. */
    public final MutableLiveData<Result<Boolean>> cancelCallback = new MutableLiveData<>();
    public final MutableLiveData<Result<Boolean>> callResult = new MutableLiveData<>();
    public final MutableLiveData<Event<AssistEvents>> events = new MutableLiveData<>();
    /** "video" or "chat": how the consult was started. */
    public String mediaType;

    @Inject
    public AssistViewModel2(CancelAssistUseCase cancelUseCase, CallAssistUseCase callUseCase,
                            StringResolver stringResolver, AnalyticsListener analytics) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(cancelUseCase, "cancelUseCase");
        Intrinsics.checkNotNullParameter(callUseCase, "callUseCase");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.cancelUseCase = cancelUseCase;
        this.callUseCase = callUseCase;
        this.analytics = analytics;
        enabled.setValue(Boolean.FALSE);
        enabled.addSource(status, value -> updateEnabled());
        enabled.addSource(assistStatus, value -> updateEnabled());
        enabled.addSource(assistSubmitted, value -> updateEnabled());
        enabled.addSource(loading, value -> updateEnabled());
    }

    private void updateEnabled() {
        boolean submitted = Boolean.TRUE.equals(assistSubmitted.getValue());
        boolean isLoading = Boolean.TRUE.equals(loading.getValue());
        enabled.setValue(submitted && !isLoading);
    }

    /** The stored assist of the activity's assist view model. */
    public final LiveData<Assist> getAssistSource() {
        AssistBridgeViewModel bridge = assistBridgeViewModel;
        if (bridge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistBridgeViewModel");
            throw null;
        }
        return bridge.assist;
    }

    public final LiveData<Assist> getAssist() {
        return getAssistSource();
    }

    /** Starts the consult: the assist moves to CALL, then the call screen opens in mediaType. */
    public final void startSession() {
        analytics.logTitle(mediaType);
        callUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Unit.INSTANCE, callResult);
    }

    /** The screen's one-time events. */
    public abstract static class AssistEvents {
        /** Opens the call screen in the given mode, "video" or "chat". */
        public static final class NavigateEvent extends AssistEvents {
            public final String callMode;

            public NavigateEvent(String callMode) {
                this.callMode = callMode;
            }
        }
    }
}
