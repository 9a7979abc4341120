/*
 * Holds the suspended state of EnableChatUseCase.execute: the state label, the last resumed value
 * and the use case to re-enter. When resumed, invokeSuspend stores the value and calls execute
 * again with Unit, passing this continuation back as its continuation argument.
 */
package app.assist.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the suspending execute of {@link EnableChatUseCase}.
 */
@DebugMetadata(c = "com.beldemex.docademic.domain.call.chat.EnableChatUseCase", f = "EnableChatUseCase.kt", l = {14, 15}, m = "execute")
public final class EnableChatUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object L$0;

    public final EnableChatUseCase useCase;

    public EnableChatUseCaseContinuation(EnableChatUseCase enableChatUseCase, Continuation continuation) {
        super((Continuation<Object>) continuation);
        this.useCase = enableChatUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return useCase.execute(kotlin.Unit.INSTANCE, this);
    }
}
