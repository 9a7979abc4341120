/*
 * Abstract binding base for a layout with a submit button, a rating bar, a text input and text
 * views; it stores those views in public final fields and leaves the setter for its
 * DocServiceViewModel to subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.presentation.DocServiceViewModel;

public abstract class ReviewBaseBinding
  extends ViewDataBinding
{
  public final MaterialButton submitButton;
  public final AppCompatRatingBar ratingBar;
  public final TextInputEditText commentInput;
  public final MaterialTextView titleView;
  public final MaterialTextView subtitleView;
  public final MaterialTextView counterView;
  /**
   * Not assigned in this class; setReviewModel is abstract.
   */
  public DocServiceViewModel viewModel;
  
  /**
   * The text-view arguments are positional: the second goes to titleView, the third to
   * subtitleView and the fifth to counterView, so any reordering of the arguments changes which
   * view each field refers to.
   */
  public ReviewBaseBinding(Object paramObject, View paramView, int paramInt, MaterialButton paramMaterialButton, View paramView2, AppCompatRatingBar paramAppCompatRatingBar, TextInputEditText paramTextInputEditText, TextInputLayout paramTextInputLayout, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5)
  {
    super(paramObject, paramView, paramInt);
    submitButton = paramMaterialButton;
    ratingBar = paramAppCompatRatingBar;
    commentInput = paramTextInputEditText;
    titleView = paramMaterialTextView2;
    subtitleView = paramMaterialTextView3;
    counterView = paramMaterialTextView5;
  }
  
  public abstract void setReviewModel(DocServiceViewModel paramDocServiceViewModel);
}
