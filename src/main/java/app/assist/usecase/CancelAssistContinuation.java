/*
 * Carries the suspended state of CancelAssistUseCase.cancelAssistFlow between resumptions, and its
 * annotation ties that state to the execute method for debug tools.
 */
package app.assist.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.beldemex.docademic.domain.home.CancelAssistUseCase", f = "CancelAssistUseCase.kt", l = {21, 27, 31}, m = "execute")
public final class CancelAssistContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final CancelAssistUseCase this$0;

    public CancelAssistContinuation(CancelAssistUseCase cancelAssistUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = cancelAssistUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the resumption delivered, then sets label's sign bit, whose low bits
        // hold the step, and re-enters the flow with this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelAssistFlow(this);
    }
}
