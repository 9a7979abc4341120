package app.util;

import android.view.View;

import j.u.b.q_2;
import j.u.c.Intrinsics;

import o.h.j.k;
import o.h.j.w;

/**
 * Passes each insets event to the callback with the saved padding state.
 */
public final class InsetsListener implements k {
  public final q_2 callback;
  public final ViewPaddingState state;

  public InsetsListener(q_2 callback, ViewPaddingState viewPaddingState) {
    this.callback = callback;
    this.state = viewPaddingState;
  }

  @Override
  public final w a(View view, w insets) {
    q_2 callback = this.callback;
    Intrinsics.d(view, "v");
    Intrinsics.d(insets, "insets");
    callback.invoke(view, insets, this.state);
    // The insets are returned unchanged, so this listener does not consume them.
    return insets;
  }
}
