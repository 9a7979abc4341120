/*
 * Abstract data-binding base for one layout: it holds final references to two material buttons, a
 * status icon, a progress bar and six text views, plus a ProductViewModel layout variable that a
 * concrete subclass binds through setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.factory.recommendation.ProductViewModel;

public abstract class AssistBaseBinding extends ViewDataBinding {
    
    public final MaterialButton primaryButton;
    
    public final MaterialButton secondaryButton;
    
    public final AppCompatImageView statusIcon;
    
    public final ContentLoadingProgressBar progressBar;
    
    public final MaterialTextView titleText;
    
    public final MaterialTextView subtitleText;
    
    public final MaterialTextView detailText;
    
    public final MaterialTextView footerText;
    
    public final MaterialTextView noteText;
    
    public final MaterialTextView actionText;
    
    /**
     * Layout variable read by the subclass binding; it is null until a value is assigned.
     */
    public ProductViewModel viewModel;
    
    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then keeps the views this base exposes; subtitleText is taken from the
     * argument named bodyText.
     */
    public AssistBaseBinding(final Object o, final View view, final int n, final MaterialButton primaryButton, final MaterialButton secondaryButton, final View view2, final View view3, final AppCompatImageView statusIcon, final AppCompatImageView appCompatImageView, final ContentLoadingProgressBar progressBar, final MaterialTextView titleText, final MaterialTextView bodyText, final MaterialTextView materialTextView, final MaterialTextView detailText, final MaterialTextView footerText, final MaterialTextView materialTextView2, final MaterialTextView noteText, final MaterialTextView materialTextView3, final MaterialTextView actionText) {
        super(o, view, n);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = bodyText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.actionText = actionText;
    }
    
    /**
     * Each concrete binding of this layout implements this to accept the view model it displays.
     */
    public abstract void setViewModel(final ProductViewModel p0);
}
