/*
 * Window-insets callback that sets a view's bottom padding to its saved bottom padding plus the
 * bottom system-window inset, leaving the left, top and right padding as they are.
 */
package app.address.ui;

import android.view.View;

import app.util.ViewPaddingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.core.view.WindowInsetsCompat;

public final class ViewPaddingApplier extends Lambda implements Function3 {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final ViewPaddingApplier INSTANCE = new ViewPaddingApplier();

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // Arguments arrive untyped through Function3 and are cast in order, view, insets, then
        // saved padding; passing them in another order throws ClassCastException.
        View v = (View) o1;
        WindowInsetsCompat insets = (WindowInsetsCompat) o2;
        ViewPaddingState padding = (ViewPaddingState) o3;
        // keeps the original bottom padding and adds the bottom window inset to it
        v.setPadding(
                v.getPaddingLeft(),
                v.getPaddingTop(),
                v.getPaddingRight(),
                padding.bottom + insets.getSystemWindowInsetBottom()
        );
        return Unit.INSTANCE;
    }

    public ViewPaddingApplier() {
        super(3);
    }
}
