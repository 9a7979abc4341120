/*
 * Declares the data-binding contract for one address row: a bindable Address field plus the four
 * text views the row fills. Subclasses set those views from the Address and keep them in step
 * through setAddress.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.Address;

public abstract class AddressItemBinding extends ViewDataBinding {
  @Bindable
  public Address mAddress;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView streetText;

  @NonNull
  public final MaterialTextView postalText;

  /**
   * Passes the component, root and observed-field count to the base class, then stores the four
   * text views in final fields, so they cannot be swapped after construction.
   */
  public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, View divider, ConstraintLayout foreground,
      AppCompatImageView ivAddress, AppCompatImageView ivDelete, Space space,
      MaterialTextView nameText, MaterialTextView detailText, MaterialTextView streetText,
      MaterialTextView postalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.detailText = detailText;
    this.streetText = streetText;
    this.postalText = postalText;
  }

  /**
   * Implementations store the address, mark it dirty and request a rebind. Null is accepted, and
   * it gives empty text and hidden detail lines.
   */
  public abstract void setAddress(@Nullable Address address);
}
