/*
 * Requests window insets as soon as a view is attached. Insets requested while the view is
 * detached would not reach it; detaching does nothing.
 */
package app.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  @Override
  public void onViewAttachedToWindow(View view) {
    Intrinsics.checkNotNullParameter(view, "v");
    view.requestApplyInsets();
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    Intrinsics.checkNotNullParameter(view, "v");
  }
}
