package app.ui.medication;

import android.graphics.drawable.Drawable;

import com.beldemex.docademic.ui.meds.MedicationCheckoutFragment;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import l.a.l0;

/**
 * When a(Drawable) runs, the drawable is ignored and DelayedSuccessCoroutine is started for the
 * fragment's view model.
 */
public final class CheckoutImageTarget extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
    public final MedicationCheckoutFragment checkoutFragment;

    public CheckoutImageTarget(MedicationCheckoutFragment medicationCheckoutFragment) {
        this.checkoutFragment = medicationCheckoutFragment;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public void a(Drawable drawable) {
        CheckoutViewModel viewModel = this.checkoutFragment.getViewModel();
        // Throws NullPointerException before anything is launched if the fragment has no view
        // model.
        Objects.requireNonNull(viewModel);
        CoroutineDispatcher dispatcher = l0.a;
        j.a.a.a.w0.m.j1.a_2.a1(j.a.a.a.w0.m.j1.a_2.e(kotlinx.coroutines.Dispatchers.getMain()), null, null, new DelayedSuccessCoroutine(viewModel, null), 3, null);
    }
}
