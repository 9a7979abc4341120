/*
 * Insets callback for the list's RecyclerView, called with the view, the current window insets and
 * the view's recorded padding. Left, top and right padding stay as they are. Because the bottom is
 * computed from the recorded value rather than the current padding, repeated inset passes do not
 * stack. For example, a recorded 16 px with a 48 px bottom inset gives 64 px each time.
 */
package app.ui.base;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.util.ViewPaddingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Adds the bottom window inset to the view's initial bottom padding.
public final class BaseListFragment$InsetsPaddingHandler extends Lambda implements Function3 {

  /**
   * Holds no state, so one shared instance serves every fragment.
   */
  public static final BaseListFragment$InsetsPaddingHandler INSTANCE = new BaseListFragment$InsetsPaddingHandler();

  public BaseListFragment$InsetsPaddingHandler() {
    super(3);
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    View view = (View) obj;
    WindowInsetsCompat insets = (WindowInsetsCompat) obj2;
    ViewPaddingState viewPaddingState = (ViewPaddingState) obj3;
    Intrinsics.checkNotNullParameter(view, "v");
    Intrinsics.checkNotNullParameter(insets, "insets");
    Intrinsics.checkNotNullParameter(viewPaddingState, "padding");
    int i = viewPaddingState.bottom;
    int bottomInset = insets.getSystemWindowInsetBottom();
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInset + i);
    return Unit.INSTANCE;
  }
}
