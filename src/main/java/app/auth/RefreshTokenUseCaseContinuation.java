/*
 * Holds the suspended state of a refreshSession call on TokenRefreshUseCase and resumes that call
 * when the awaited result arrives.
 */
package app.auth;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.beldemex.docademic.domain.launch.RefreshTokenUseCase", f = "RefreshTokenUseCase.kt", l = {19}, m = "execute")
public final class RefreshTokenUseCaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object dataArgument;
    public int label;
    public Object result;
    public final TokenRefreshUseCase useCase;

    public RefreshTokenUseCaseContinuation(TokenRefreshUseCase useCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed value is saved and the sign bit of label is set before control goes back to
        // refreshSession with this object as its continuation.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.refreshSession((kotlin.coroutines.Continuation) this);
    }
}
