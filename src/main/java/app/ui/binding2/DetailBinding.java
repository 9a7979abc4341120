/*
 * Abstract base for a detail layout that keeps two buttons, a progress bar and four text views as
 * public fields. It also holds an AssistViewModel2, which subclasses assign through
 * setDetailViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.presentation.AssistViewModel2;

public abstract class DetailBinding extends ViewDataBinding {

  // views
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final ContentLoadingProgressBar progressBar;
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  public final MaterialTextView valueText;
  public final MaterialTextView footerText;
  // variables
  public AssistViewModel2 detailViewModel;

  public abstract void setDetailViewModel( AssistViewModel2 detailViewModel);

  /**
   * Arguments are assigned by position, so the names shift: toggleButton becomes primaryButton,
   * primaryButton becomes secondaryButton, textView becomes titleText and titleText becomes
   * subtitleText. Callers must pass their views in this parameter order.
   */
  public DetailBinding(Object localBindingcomponent,View root,int localFieldCount, View divider, MaterialButton toggleButton
  , MaterialButton primaryButton, View divider1, AppCompatImageView imageView,
                       ContentLoadingProgressBar progressbarLoading, MaterialTextView textView, MaterialTextView titleText
  , MaterialTextView valueText, MaterialTextView quantityText ){
    super(localBindingcomponent, root, localFieldCount);
    this.primaryButton = toggleButton;
    this.secondaryButton = primaryButton;
    this.progressBar = progressbarLoading;
    this.titleText = textView;
    this.subtitleText = titleText;
    this.valueText = valueText;
    this.footerText = quantityText;
  }
}
