/*
 * Abstract base for a text input form that keeps an edit field, two icons, a container, a progress
 * bar and a counter text as public fields. It holds an InputViewModel, which subclasses assign
 * through the abstract setInputViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.login.InputViewModel;

public abstract class TextInputFormBinding extends ViewDataBinding {

  // views
  public final TextInputEditText inputEdit;
  public final AppCompatImageView leadingIcon;
  public final AppCompatImageView trailingIcon;
  public final LinearLayout container;
  public final ContentLoadingProgressBar progressBar;
  public final MaterialTextView counterText;
  // variables
  public InputViewModel inputViewModel;

  public abstract void setInputViewModel( InputViewModel inputViewModel);

  /**
   * Fields are filled by argument position: the leadingIcon field takes the fourth view argument,
   * claimiconView, and counterText takes quantityText. Callers must pass views in exactly this
   * parameter order.
   */
  public TextInputFormBinding(Object localBindingcomponent,View root,int localFieldCount, View divider, TextInputEditText inputEdit
  , AppCompatImageView leadingIcon, AppCompatImageView claimiconView, AppCompatImageView trailingIcon
  , LinearLayout container, ContentLoadingProgressBar loadingIndicator, MaterialTextView claimInputLayout
  , MaterialTextView quantityText ){
    // localFieldCount sets how many observable slots the superclass reserves for subclasses.
    super(localBindingcomponent, root, localFieldCount);
    this.inputEdit = inputEdit;
    this.leadingIcon = claimiconView;
    this.trailingIcon = trailingIcon;
    this.container = container;
    this.progressBar = loadingIndicator;
    this.counterText = quantityText;
  }
}
