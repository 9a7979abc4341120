package app.factory.prime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine started when the checkout's check animation ends: it reports the subscription's
 * success after a short pause.
 */
public final class CheckoutAnimationEndCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final CheckoutViewModel viewModel;

    public CheckoutAnimationEndCoroutine(CheckoutViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return new CheckoutSuccessDelayedAction(viewModel).goToSuccessDelayed(continuation);
    }
}
