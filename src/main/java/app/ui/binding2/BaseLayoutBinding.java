/*
 * Abstract binding base that keeps three of the views passed to its constructor in public final
 * fields for subclasses and callers; it has no variables and no binding logic.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseLayoutBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final AppCompatImageView imageView;
  public final ContentLoadingProgressBar progressBar;
  
  /**
   * Arguments are positional: of the two image views the second becomes imageView, and the
   * LinearLayout and progress bar fill container and progressBar.
   */
  public BaseLayoutBinding(Object paramObject, View paramView, int paramInt, View paramView2, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, LinearLayout paramLinearLayout, ContentLoadingProgressBar paramContentLoadingProgressBar, MaterialTextView paramMaterialTextView)
  {
    super(paramObject, paramView, paramInt);
    imageView = paramAppCompatImageView2;
    container = paramLinearLayout;
    progressBar = paramContentLoadingProgressBar;
  }
}
