/*
 * Declares a promotional banner binding that keeps the content layout and title text and holds the
 * PrimeStateViewModel variable that a subclass sets through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.factory.prime.PrimeStateViewModel;

public abstract class PromotionalBannerBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final MaterialTextView titleText;
    public PrimeStateViewModel mViewModel;

    /**
     * Only contentLayout and titleText are stored. i is the observed-field count for
     * ViewDataBinding.
     */
    public PromotionalBannerBinding(Object obj, View root, int i, androidx.appcompat.widget.AppCompatImageView logoView, AppCompatImageView statusIcon, LinearLayout contentLayout, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView descriptionText) {
        super(obj, root, i);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(PrimeStateViewModel viewModel);
}
