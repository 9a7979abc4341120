/*
 * Kotlin callback that shows each message string as a Snackbar anchored to the activity's
 * coordinator layout, then returns Unit.
 */
package app.ui;

import com.google.android.material.snackbar.Snackbar;
import com.beldemex.docademic.MainActivity;

import app.ui.binding2.MainDrawerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarMessageHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public SnackbarMessageHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        String message = (String) p1;
        Intrinsics.checkNotNullParameter(message, "message");
        MainDrawerBinding mainDrawerBinding = this.activity.binding;
        if (mainDrawerBinding != null) {
            // A duration of 0 equals Snackbar.LENGTH_LONG.
            Snackbar.make(mainDrawerBinding.coordinatorLayout, message, 0).show();
            return Unit.INSTANCE;
        }
        // Reached only when the binding is unset; it throws Kotlin's uninitialized-property
        // exception, so throw null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
