/*
 * Links the end of a checkout animation to the checkout view model by launching a coroutine that
 * runs the delayed move to the success step.
 */
package app.ui.medication;

import android.graphics.drawable.Drawable;

import com.beldemex.docademic.ui.meds.MedicationCheckoutFragment;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * When onAnimationEnd runs, the drawable is ignored and goToSuccessDelayed is started for the
 * fragment's view model.
 */
public final class CheckoutImageTarget extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
    public final MedicationCheckoutFragment checkoutFragment;

    public CheckoutImageTarget(MedicationCheckoutFragment medicationCheckoutFragment) {
        this.checkoutFragment = medicationCheckoutFragment;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public void onAnimationEnd(Drawable drawable) {
        // The view model is fetched when the animation ends, not when this callback is built.
        // requireNonNull throws if the fragment returns none.
        CheckoutViewModel viewModel = this.checkoutFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A new scope on the main dispatcher is built for each call and no reference to it is
        // kept. The lambda ignores its scope and suspends in goToSuccessDelayed.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DelayedSuccessCoroutineKt.goToSuccessDelayed(viewModel, continuation));
    }
}
