/*
 * Abstract holder for a contact row's image, title and subtitle plus an included error/retry
 * binding, with a BalanceErrorPresenter as the contactItem that a subclass binds through
 * setContactItem.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.presentation.BalanceErrorPresenter;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ErrorRetryBinding errorRetryLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  public BalanceErrorPresenter contactItem;

  /**
   * Views are stored in parameter order; textView3 is not kept as a field.
   */
  public ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorRetryBinding errorRetryLayout, AppCompatImageView imageView, MaterialTextView titleText,
      MaterialTextView textView3, MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRetryLayout = errorRetryLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setContactItem(@Nullable BalanceErrorPresenter contactItem);
}
