/*
 * Abstract holder for a partner row's avatar image and name text; the Partner to show is set
 * through setPartner, whose binding logic a subclass supplies.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.Partner;

public abstract class PartnerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final MaterialTextView nameText;

  public Partner partner;

  /**
   * Only stores the two views; no values are bound here.
   */
  public PartnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, MaterialTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setPartner(@Nullable Partner partner);
}
