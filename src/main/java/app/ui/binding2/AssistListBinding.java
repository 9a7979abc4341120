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

/**
 * Holds the assist list screen's views. Subclasses bind the AssistItem variable into them.
 */
public abstract class AssistListBinding extends ViewDataBinding {
  @NonNull
  public final ErrorRetryBinding errorRetryLayout;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Null until setAssistItem is called.
   */
  public AssistItem mAssistItem;

  public AssistListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View androidViewView, ErrorRetryBinding errorRetryLayout, AppCompatImageView titleImage,
      AppCompatImageView contactImage, AppCompatImageView imageView, RecyclerView itemsList,
      ContentLoadingProgressBar progressBar, MaterialTextView emptyText,
      MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRetryLayout = errorRetryLayout;
    this.titleImage = titleImage;
    // The contactImage argument is exposed as iconImage, so callers reach that view through
    // iconImage.
    this.iconImage = contactImage;
    this.itemsList = itemsList;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAssistItem(@Nullable AssistItem assistItem);
}
