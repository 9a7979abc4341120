/*
 * When a drawable on the checkout screen finishes animating, starts a coroutine on the main
 * dispatcher that runs CheckoutAnimationEndCoroutine against the fragment's CheckoutViewModel.
 */
package app.factory.prime;

import android.graphics.drawable.Drawable;

import com.beldemex.docademic.ui.prime.CheckoutFragment;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

public final class CheckoutPaymentCallback extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
  public final CheckoutFragment fragment;

  public CheckoutPaymentCallback(CheckoutFragment checkoutFragment) {
    this.fragment = checkoutFragment;
  }

  @Override
  public void onAnimationEnd(Drawable drawable) {
    CheckoutViewModel viewModel = fragment.getViewModel();
    // Throws NullPointerException before anything is launched if the fragment has no view model
    // yet, so no coroutine starts with a null view model.
    Objects.requireNonNull(viewModel);
    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // launches the view model's follow-up work once the animation has ended
    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckoutAnimationEndCoroutine(viewModel, null));
  }
}
