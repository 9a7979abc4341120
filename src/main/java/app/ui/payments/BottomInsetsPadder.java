/*
 * Kotlin three-argument lambda, shared as a single instance, that pads a view's bottom so its
 * content clears the system window inset.
 */
package app.ui.payments;

import android.view.View;

import app.util.ViewPaddingState;

import androidx.core.view.WindowInsetsCompat;

/** Adds the bottom window inset to the view's initial bottom padding. */
public final class BottomInsetsPadder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final BottomInsetsPadder instance = new BottomInsetsPadder();

    public BottomInsetsPadder() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View receiver = (View) p1;
        WindowInsetsCompat insets = (WindowInsetsCompat) p2;
        ViewPaddingState padding = (ViewPaddingState) p3;
        // Starting from the saved bottom padding rather than the current one keeps repeated inset
        // dispatches from stacking: an initial 16 plus an inset of 48 gives 64 each time.
        int v0 = padding.bottom;
        receiver.setPadding(receiver.getPaddingLeft(), receiver.getPaddingTop(), receiver.getPaddingRight(), (insets.getSystemWindowInsetBottom() + v0));
        return kotlin.Unit.INSTANCE;
    }
}
