/*
 * Abstract data-binding base for a layout with an action button, an icon, a loading bar, a
 * RecyclerView list, a title and an included error/retry section, exposing an ActionViewModel
 * layout variable for subclasses to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.payments.ActionViewModel;

public abstract class ButtonListBinding extends ViewDataBinding {
    
    public final MaterialButton actionButton;
    
    public final AppCompatImageView iconView;
    
    public final ContentLoadingProgressBar loadingBar;
    
    public final RecyclerView itemList;
    
    public final MaterialTextView titleText;
    
    /**
     * Binding of the included layout; that layout's own views are reached through this nested
     * binding.
     */
    public final ErrorRetryBinding contentView;
    
    public ActionViewModel viewModel;
    
    /**
     * Passes the component, the root and the observed-field count to ViewDataBinding, then keeps
     * the views exposed above.
     */
    public ButtonListBinding(final Object o, final View view, final int n, final MaterialButton actionButton, final View view2, final ErrorRetryBinding contentView, final AppCompatImageView iconView, final ContentLoadingProgressBar loadingBar, final RecyclerView itemList, final MaterialTextView titleText, final MaterialTextView materialTextView) {
        super(o, view, n);
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.iconView = iconView;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.titleText = titleText;
    }
    
    /**
     * Each concrete binding of this layout implements this to accept its view model.
     */
    public abstract void setViewModel(final ActionViewModel p0);
}
