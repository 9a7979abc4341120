/*
 * Declares a binding that keeps the included social-media binding and one image view, with a view
 * model slot that subclasses fill.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.presentation.SocialLinksViewModel;

/**
 * No-services screen. It keeps the included social-media binding and the back icon, and its view
 * model arrives through setDetailViewModel.
 */
public abstract class PartnerDetailBinding extends ViewDataBinding {

    public SocialLinksViewModel detailViewModel;
    /**
     * Assigned from the constructor's ivLogo argument.
     */
    public final AppCompatImageView backIcon;
    public final SocialMediaBinding socialMedia;

    /**
     * Of the child views passed in, only mediaSocial and ivLogo are stored; n goes to
     * ViewDataBinding as the observed-field count.
     */
    public PartnerDetailBinding(final Object o, final View view, final int n, final SocialMediaBinding mediaSocial, final AppCompatImageView ivLogo, final AppCompatImageView delivery, final MaterialTextView tvPhoneNumber, final MaterialTextView tvText, final MaterialTextView tvDescription, final View divider) {
        super(o, view, n);
        this.socialMedia = mediaSocial;
        this.backIcon = ivLogo;
    }

    public abstract void setDetailViewModel(final SocialLinksViewModel detailViewModel);
}
