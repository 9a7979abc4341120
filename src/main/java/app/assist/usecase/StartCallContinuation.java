/*
 * Suspended state for CallAssistUseCase.callAssistFlow, with two slots, L$0 and L$1, for values
 * kept across suspensions; the annotation maps it to the execute method for debug tools.
 */
package app.assist.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.beldemex.docademic.domain.home.StartCallUseCase", f = "StartCallUseCase.kt", l = {22, 28, 34}, m = "execute")
public final class StartCallContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final CallAssistUseCase this$0;

    public StartCallContinuation(CallAssistUseCase assistUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = assistUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the resumption value, sets label's sign bit, and calls the flow again with this
        // object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.callAssistFlow(this);
    }
}
