/*
 * Suspended state for NotifyAssistReadyUseCase.notifyAssistReadyFlow, with two slots, L$0 and L$1,
 * for values kept across suspensions; the annotation links it to the execute method for debug
 * tools.
 */
package app.assist.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.beldemex.docademic.domain.home.CheckAssistStatusUseCase", f = "CheckAssistStatusUseCase.kt", l = {21, 29, 46, 51}, m = "execute")
public final class CheckAssistStatusContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final NotifyAssistReadyUseCase this$0;

    public CheckAssistStatusContinuation(NotifyAssistReadyUseCase assistReadyUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = assistReadyUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the delivered result, sets label's sign bit over the step number, and hands this
        // object straight back to the flow.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.notifyAssistReadyFlow(this);
    }
}
