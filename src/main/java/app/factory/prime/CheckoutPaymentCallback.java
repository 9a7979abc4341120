package app.factory.prime;

import android.graphics.drawable.Drawable;

import com.beldemex.docademic.ui.prime.CheckoutFragment;

import java.util.Objects;

import l.a.l0;

/**
 * Holds the CheckoutFragment and reads its view model only when called, not at construction.
 */
public final class CheckoutPaymentCallback extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
  public final CheckoutFragment fragment;

  public CheckoutPaymentCallback(CheckoutFragment checkoutFragment) {
    this.fragment = checkoutFragment;
  }

  @Override
  public void a(Drawable drawable) {
    CheckoutViewModel viewModel = fragment.getViewModel();
    // A missing view model throws NullPointerException here, before any work is launched.
    Objects.requireNonNull(viewModel);
    kotlinx.coroutines.CoroutineDispatcher dispatcher = l0.a;
    // launches the view model's follow-up work once the animation has ended
    j.a.a.a.w0.m.j1.a_2.a1(j.a.a.a.w0.m.j1.a_2.e(kotlinx.coroutines.Dispatchers.getMain()), null, null, new CheckoutAnimationEndCoroutine(viewModel, null), 3, null);
  }
}
