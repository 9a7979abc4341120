/*
 * Navigates from the cancel-subscription dialog to the home destination once an animated drawable
 * this callback is registered on finishes playing.
 */
package app.factory.prime;

import android.graphics.drawable.Drawable;

import com.beldemex.docademic.R;
import com.beldemex.docademic.ui.prime.CancelPrimeDialog;

public final class CancelPrimeDialogCallback extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {

    public final CancelPrimeDialog host;

    public CancelPrimeDialogCallback(CancelPrimeDialog CancelPrimeDialogHost) {
        this.host = CancelPrimeDialogHost;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // Null arguments and null navigation options mean the action's defaults from the
        // navigation graph apply; the lookup fails if the host fragment is not under a navigation
        // host.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.host).navigate(R.id.action_cancelPrimeDialog_to_homeFragment, null, null);
    }
}
