package app.domain.core;

import com.beldemex.docademic.commons.exception.UseCaseException;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.beldemex.docademic.domain.commons.ObservableUseCase$invoke$2", f = "ObservableUseCase.kt", l = {}, m = "invokeSuspend")
public final class ObservableUseCaseInvocation extends SuspendLambda implements Function2 {
    // Set by create. invokeSuspend casts it and uses its class name when it builds a
    // UseCaseException.
    public Object p$;

    public final ObservableUseCase useCase;
    public final o.q.z liveData;
    public final Object params;

    public ObservableUseCaseInvocation(ObservableUseCase observableUseCase, o.q.z liveData, Object params, Continuation continuation) {
        super(2, continuation);
        this.useCase = observableUseCase;
        this.liveData = liveData;
        this.params = params;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // Each create returns a fresh instance bound to the given scope, so concurrent invocations
        // never share p$.
        ObservableUseCaseInvocation observableUseCaseInvocation = new ObservableUseCaseInvocation(useCase, liveData, params, completion);
        observableUseCaseInvocation.p$ = scope;
        return (Continuation<Unit>) (Continuation) observableUseCaseInvocation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs it at once with Unit. invokeSuspend always returns Unit
        // and never the suspension marker, so this completes in one call.
        return ((ObservableUseCaseInvocation) create(scope, (Continuation<?>) (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        q.a.g1.s2.I2(value);
        l.a.d0 coroutineScope = (l.a.d0) this.p$;
        // Only exceptions raised by load or by passing its LiveData and observer to liveData are
        // caught here. Failures in later onChanged callbacks are not caught. Each value is logged
        // and passed to liveData.i as Result.Success.
        try {
            liveData.m(useCase.load(params), new Observer() {
                @Override
                public final void onChanged(Object r) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("RESULT -> ");
                    sb.append(r);
                    v.a.a_2.a(sb.toString());
                    liveData.i(new Result.Success<>(r));
                }
            });
        } catch (Exception e) {
            o.q.z resultLiveData = liveData;
            Class cls = coroutineScope.getClass();
            String simpleName = j.u.c.w.a(cls).b();
            if (simpleName == null) {
                simpleName = "";
            }
            resultLiveData.i(new Result.Error(new UseCaseException(simpleName, e)));
        }
        return Unit.INSTANCE;
    }
}
