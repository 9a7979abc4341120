/*
 * Holds the suspended state of RateAssistUseCase.rateAssist: the state label, the last resumed
 * value and the use case to re-enter. On resume, invokeSuspend stores the value and calls
 * rateAssist again with this continuation.
 */
package app.assist.rating;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the suspending hang-up of {@link RateAssistUseCase}.
 */
@DebugMetadata(c = "com.beldemex.docademic.domain.call.HangUpUseCase", f = "HangUpUseCase.kt", l = {19, 23}, m = "execute")
public final class HangUpUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object L$0;

    public final RateAssistUseCase useCase;

    public HangUpUseCaseContinuation(RateAssistUseCase hangUpUseCase, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.useCase = hangUpUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit is set, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return useCase.rateAssist(this);
    }
}
