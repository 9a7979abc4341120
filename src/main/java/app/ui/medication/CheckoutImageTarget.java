package app.ui.medication;

import android.graphics.drawable.Drawable;

import com.beldemex.docademic.ui.meds.MedicationCheckoutFragment;

import java.util.Objects;

import l.a.b0;
import l.a.l0;

/**
 * When a(Drawable) runs, the drawable is ignored and DelayedSuccessCoroutine is started for the
 * fragment's view model.
 */
public final class CheckoutImageTarget extends o.b0.a.a.c {
    public final MedicationCheckoutFragment checkoutFragment;

    public CheckoutImageTarget(MedicationCheckoutFragment medicationCheckoutFragment) {
        this.checkoutFragment = medicationCheckoutFragment;
    }

    @Override // o.b0.a.a.c
    public void a(Drawable drawable) {
        CheckoutViewModel viewModel = this.checkoutFragment.getViewModel();
        // Throws NullPointerException before anything is launched if the fragment has no view
        // model.
        Objects.requireNonNull(viewModel);
        b0 dispatcher = l0.a;
        j.a.a.a.w0.m.j1.a_2.a1(j.a.a.a.w0.m.j1.a_2.e(l.a.a.n_2.b), null, null, new DelayedSuccessCoroutine(viewModel, null), 3, null);
    }
}
