/*
 * Abstract data-binding holder for a medication order detail screen, bound to a
 * MedicationOrderDetailViewModel through setViewModel, which concrete subclasses implement. The
 * constructor receives the layout's views from a generated subclass and passes the binding setup
 * to ViewDataBinding. It then stores the views in final fields. The error-retry area is held as
 * its own nested ErrorRetryBinding rather than as plain views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.ui.medication.MedicationOrderDetailViewModel;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final View divider;

    /**
     * Binding object of the error-retry layout, so that layout's views and variables are reached
     * through this field rather than through separate view fields.
     */
    public final ErrorRetryBinding errorRetryLayout;

    public final AppCompatImageView logoView;

    public final RecyclerView recyclerView;

    public final ContentLoadingProgressBar progressBar;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final MaterialTextView priceView;

    public final MaterialTextView descriptionView;

    public final MaterialTextView dateView;

    public final MaterialTextView statusView;

    public final MaterialTextView detailView;

    public final MaterialTextView noteView;

    public final MaterialTextView actionView;

    public final MaterialTextView labelView;

    public MedicationOrderDetailViewModel viewModel;

    /**
     * Parameters are positional, so a caller must pass each view in exactly this order; the date
     * view goes in the tvDate slot between priceView and descriptionView and is stored as
     * dateView, and the value passed as labelView is the last argument, after tvLabelAddress.
     */
    public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View toolbarDivider, View divider, ErrorRetryBinding errorRetryLayout,
                                  AppCompatImageView logoView, RecyclerView recyclerView,
                                  ContentLoadingProgressBar progressBar, MaterialTextView titleView,
                                  MaterialTextView subtitleView, MaterialTextView priceView, MaterialTextView tvDate,
                                  MaterialTextView descriptionView, MaterialTextView statusView,
                                  MaterialTextView detailView, MaterialTextView noteView, MaterialTextView actionView,
                                  MaterialTextView tvLabelAddress, MaterialTextView labelView) {
        // The superclass must be constructed first; the local field count tells ViewDataBinding
        // how many observable fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.errorRetryLayout = errorRetryLayout;
        this.logoView = logoView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.dateView = tvDate;
        this.statusView = statusView;
        this.detailView = detailView;
        this.noteView = noteView;
        this.actionView = actionView;
        this.labelView = labelView;
    }

    public abstract void setViewModel(MedicationOrderDetailViewModel viewModel);
}
