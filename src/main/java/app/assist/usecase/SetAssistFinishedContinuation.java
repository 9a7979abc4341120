/*
 * Holds the suspended state of FinishAssistUseCase.finishAssistFlow across resumptions, with one
 * saved slot in L$0; its annotation links the state to the execute method for debug tools.
 */
package app.assist.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.beldemex.docademic.domain.home.SetAssistFinishedUseCase", f = "SetAssistFinishedUseCase.kt", l = {20, 31}, m = "execute")
public final class SetAssistFinishedContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final FinishAssistUseCase this$0;

    public SetAssistFinishedContinuation(FinishAssistUseCase assistFinishedUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = assistFinishedUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the delivered value, sets label's sign bit above the step count, and re-enters
        // the flow, passing itself.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finishAssistFlow(this);
    }
}
