/*
 * Declares a checkout container binding with an action icon, a progress bar and the
 * CheckoutViewModel variable that a concrete subclass sets through setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;

import app.address.ui.CheckoutViewModel;

public abstract class ProgressContainerBinding extends ViewDataBinding {
    public final AppCompatImageView actionIcon;
    public final ContentLoadingProgressBar progressBar;
    public CheckoutViewModel mViewModel;

    /**
     * The statusIcon argument is stored as actionIcon. The container, top view and text view are
     * accepted but not kept.
     */
    public ProgressContainerBinding(Object obj, View root, int i, FragmentContainerView container, View top, AppCompatImageView statusIcon, ContentLoadingProgressBar progressBar, MaterialTextView materialTextView) {
        super(obj, root, i);
        this.actionIcon = statusIcon;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);
}
