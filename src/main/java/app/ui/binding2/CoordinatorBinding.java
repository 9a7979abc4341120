/*
 * Declares the data-binding holder for a layout built around a CoordinatorLayout and an action
 * button. A concrete subclass binds that layout to a PrescriptionOrderViewModel through the
 * abstract setItem. The constructor hands the binding component, root view and local field count
 * to ViewDataBinding, then keeps the coordinator and the button as final fields that callers can
 * reach directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.recovery.factory.PrescriptionOrderViewModel;

public abstract class CoordinatorBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final MaterialButton actionButton;

  public PrescriptionOrderViewModel item;

  public CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppCompatImageView iconView, MaterialButton actionButton,
      MaterialTextView titleText, MaterialTextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.actionButton = actionButton;
  }

  public abstract void setItem(PrescriptionOrderViewModel item);
}
