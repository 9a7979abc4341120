/*
 * Abstract holder for a list screen's views, including an included error/retry binding, plus the
 * AssistItem that a subclass binds through setAssistItem.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.factory.prime.AssistItem;

public abstract class AssistListBinding extends ViewDataBinding {
  @NonNull
  public final ErrorRetryBinding errorRetryLayout;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatImageView ivDisclaimer;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvDisclaimer;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Meant to be written through setAssistItem, whose implementation a subclass provides.
   */
  public AssistItem assistItem;

  /**
   * Parameter names differ from the field names: itemsList becomes productList, emptyText becomes
   * tvDisclaimer and subtitleText becomes tvTitle. Match views by position, not by name.
   */
  public AssistListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View androidViewView, ErrorRetryBinding errorRetryLayout, AppCompatImageView titleImage,
      AppCompatImageView contactImage, AppCompatImageView imageView, RecyclerView itemsList,
      ContentLoadingProgressBar progressBar, MaterialTextView emptyText,
      MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRetryLayout = errorRetryLayout;
    this.titleImage = titleImage;
    // The contactImage argument is exposed as ivDisclaimer, so callers reach that view through
    // ivDisclaimer.
    this.ivDisclaimer = contactImage;
    this.productList = itemsList;
    this.progressBar = progressBar;
    this.tvDisclaimer = emptyText;
    this.tvTitle = subtitleText;
  }

  public abstract void setAssistItem(@Nullable AssistItem assistItem);
}
