/*
 * Forwards each window-insets dispatch to a callback, with the view and a padding state fixed when
 * the listener was made.
 */
package app.util;

import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
  public final Function3 callback;
  public final ViewPaddingState state;

  public InsetsListener(Function3 callback, ViewPaddingState viewPaddingState) {
    this.callback = callback;
    this.state = viewPaddingState;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    Function3 callback = this.callback;
    Intrinsics.checkNotNullExpressionValue(view, "v");
    Intrinsics.checkNotNullExpressionValue(insets, "insets");
    // The same state object is passed on every dispatch, so the callback works from state recorded
    // once.
    callback.invoke(view, insets, this.state);
    // Returns the incoming insets unchanged, whatever the callback did.
    return insets;
  }
}
