/*
 * Abstract base for a layout with a submit button, a RecyclerView, a progress bar, an icon and a
 * title; it holds those views and the RecommendationViewModel that subclasses bind through
 * setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.recommendation.RecommendationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base Layout.
 */
public abstract class ListActionBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final RecyclerView recyclerView;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleText;

    public RecommendationViewModel viewModel;

    /**
     * rvPaymentMethodList is stored as recyclerView and header as titleText; index is passed to
     * ViewDataBinding as its count of observable slots.
     */
    public ListActionBinding(Object component, View root, int index, MaterialButton submitButton, View divider, AppCompatImageView iconView, ContentLoadingProgressBar progressBar, RecyclerView rvPaymentMethodList, MaterialTextView header, MaterialTextView descriptionText) {
        super(component, root, index);

        this.submitButton = submitButton;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.recyclerView = rvPaymentMethodList;
        this.titleText = header;
    }

    public abstract void setViewModel(RecommendationViewModel viewModel);
}
