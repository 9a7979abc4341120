package app.factory.prime;

import android.graphics.drawable.Drawable;

import com.beldemex.docademic.R;

public final class CancelPrimeDialogCallback extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {

    public final CancelPrimeDialogHost host;

    public CancelPrimeDialogCallback(CancelPrimeDialogHost CancelPrimeDialogHost) {
        this.host = CancelPrimeDialogHost;
    }

    /**
     * The drawable is ignored. Every call uses the host's fragment with
     * action_cancelPrimeDialog_to_homeFragment and two null arguments.
     */
    @Override
    public void a(Drawable drawable) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this.host.fragment).d(R.id.action_cancelPrimeDialog_to_homeFragment, null, null);
    }
}
