/*
 * Abstract base for a list item layout that keeps an icon, a progress bar and two text views as
 * public fields. Setting its CancelPrimeViewModel is left to subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.factory.prime.CancelPrimeViewModel;

public abstract class ItemBinding extends ViewDataBinding {

  // views
  public final AppCompatImageView ivCheck;
  public final ContentLoadingProgressBar progressBar;
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  // variables
  public CancelPrimeViewModel itemViewModel;

  public abstract void setItemViewModel( CancelPrimeViewModel itemViewModel);

  /**
   * The order of arguments, not their names, decides each field: ivItemIcon is stored as ivCheck
   * and documentNumberView as titleText.
   */
  public ItemBinding(Object localBindingcomponent,View root,int localFieldCount, AppCompatImageView ivItemIcon
  , ContentLoadingProgressBar loadingIndicator, MaterialTextView documentNumberView, MaterialTextView subtitleText ){
    super(localBindingcomponent, root, localFieldCount);
    this.ivCheck = ivItemIcon;
    this.progressBar = loadingIndicator;
    this.titleText = documentNumberView;
    this.subtitleText = subtitleText;
  }
}
