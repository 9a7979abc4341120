/*
 * Declares a binding with a ProductViewModel slot, an included error-retry binding, a progress bar
 * and three text views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.presentation.ProductViewModel;

/**
 * Queue screen. It holds the error-retry include, progress bar, cancel button, message and number
 * views, and its view model arrives through setProductViewModel.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {

    /**
     * Filled by the subclass's setProductViewModel.
     */
    public ProductViewModel productViewModel;
    public final MaterialTextView numberText;
    public final ContentLoadingProgressBar progressBar;
    public final MaterialTextView messageText;
    public final MaterialTextView cancelButton;
    /**
     * Binding of the included error-retry layout, passed in as errorRetryLayout.
     */
    public final ErrorRetryBinding errorRetry;

    /**
     * The text views are kept under other names: titleText becomes cancelButton, subtitleText
     * becomes messageText and tvPrice becomes numberText; the other arguments are not kept, and n
     * is the observed-field count given to ViewDataBinding.
     */
    public ProductDetailBinding(final Object o, final View view, final int n, final View divider, final View divider2, final ErrorRetryBinding errorRetryLayout, final AppCompatImageView ivLogoquantum, final ContentLoadingProgressBar progressBar, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView tvQitem, final MaterialTextView tvButton, final MaterialTextView tvPrice, final MaterialTextView tvTitle) {
        super(o, view, n);
        this.errorRetry = errorRetryLayout;
        this.progressBar = progressBar;
        this.cancelButton = titleText;
        this.messageText = subtitleText;
        this.numberText= tvPrice;
    }

    public abstract void setProductViewModel(final ProductViewModel productViewModel);
}
