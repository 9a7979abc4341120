/*
 * Coroutine body that links an ObservableUseCase to a MediatorLiveData. It calls load with the
 * stored params and adds the returned LiveData as a source, reposting each value as
 * Result.Success. If that setup throws, it posts a Result.Error instead. create copies the use
 * case, target and params into a fresh instance bound to the given scope, and invoke builds such a
 * copy and runs its body at once with Unit.
 */
package app.domain.core;

import com.beldemex.docademic.commons.exception.UseCaseException;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.beldemex.docademic.domain.commons.ObservableUseCase$invoke$2", f = "ObservableUseCase.kt", l = {}, m = "invokeSuspend")
public final class ObservableUseCaseInvocation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the scope passed to create, and invokeSuspend reads only its class name for the
    // error label.
    public Object p$;

    public final ObservableUseCase useCase;
    public final androidx.lifecycle.MediatorLiveData liveData;
    public final Object params;

    public ObservableUseCaseInvocation(ObservableUseCase observableUseCase, androidx.lifecycle.MediatorLiveData liveData, Object params, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus completion.
        super(2, continuation);
        this.useCase = observableUseCase;
        this.liveData = liveData;
        this.params = params;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        ObservableUseCaseInvocation observableUseCaseInvocation = new ObservableUseCaseInvocation(useCase, liveData, params, completion);
        observableUseCaseInvocation.p$ = scope;
        return (Continuation<Unit>) (Continuation) observableUseCaseInvocation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ObservableUseCaseInvocation) (Object) create(scope, (Continuation<?>) (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value carries a failure, before any LiveData work starts.
        kotlin.ResultKt.throwOnFailure(value);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.p$;
        // Only exceptions raised by load or by passing its LiveData and observer to liveData are
        // caught here. Failures in later onChanged callbacks are not caught. Each value is logged
        // and passed to liveData.postValue as Result.Success.
        try {
            liveData.addSource(useCase.load(params), new Observer() {
                @Override
                public final void onChanged(Object r) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("RESULT -> ");
                    sb.append(r);
                    timber.log.Timber.d(sb.toString());
                    // postValue allows onChanged to run on any thread, but values posted faster
                    // than the main thread applies them may collapse into the last one.
                    liveData.postValue(new Result.Success<>(r));
                }
            });
        } catch (Exception e) {
            androidx.lifecycle.MediatorLiveData resultLiveData = liveData;
            Class cls = coroutineScope.getClass();
            // The error is labelled with the scope's class name rather than the use case's, unlike
            // ObservableUseCase.observe. A null simple name, as for an anonymous class, becomes an
            // empty string.
            String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls).getSimpleName();
            if (simpleName == null) {
                simpleName = "";
            }
            resultLiveData.postValue(new Result.Error(new UseCaseException(simpleName, e)));
        }
        return Unit.INSTANCE;
    }
}
