/*
 * Abstract data-binding holder for a Prime promotion footer, bound to a PrimePromotionViewModel
 * through setViewModel, which a concrete subclass implements. Its constructor passes setup to
 * ViewDataBinding and keeps the action button, icon and message view as final fields, so callers
 * can reach those three views directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.factory.prime.PrimePromotionViewModel;

public abstract class PrimeFooterBinding extends ViewDataBinding {
   public final MaterialButton actionButton;

   public final AppCompatImageView iconView;

   public final MaterialTextView messageView;

   public PrimePromotionViewModel viewModel;

   /**
    * Views are positional: a caller must pass messageView after tvPrimeInfo2 and before
    * tvPrimeInfo4, with iconView ahead of logoView.
    */
   public PrimeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomMarginSpace,
       MaterialButton actionButton, View cardLayout, View credentialsDivider, AppCompatImageView iconView,
       AppCompatImageView logoView, Space primeMarginSpace, MaterialTextView titleView, MaterialTextView subtitleView,
       MaterialTextView tvPrimeInfo2, MaterialTextView messageView, MaterialTextView tvPrimeInfo4) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
      this.iconView = iconView;
      this.messageView = messageView;
   }

   public abstract void setViewModel(PrimePromotionViewModel viewModel);
}
