/*
 * Declares the abstract binding for a list screen driven by a ListViewModel. It holds the back
 * button, divider, leading icon, two RecyclerViews, loading indicator and heading, plus the
 * ErrorRetryBinding of an included layout. A concrete subclass implements setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.medication.ListViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ErrorRetryBinding includedToolbar;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ContentLoadingProgressBar loadingIndicator;
    /**
     * Filled from the constructor parameter named itemTitle, not from a view of that name.
     */
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final MaterialTextView itemsHeading;
    @Bindable
    public ListViewModel viewModel;

    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    /**
     * Only the eight views assigned below are kept; titleDivider, currentIcon and titleText are
     * accepted but get no field, so code needing them has to reach them through root.
     */
    public ListScreenBinding2(Object bindingComponent, View root, int localFieldCount, MaterialButton backButton, View titleDivider, View dividerView, ErrorRetryBinding includedToolbar, AppCompatImageView leadingIcon, AppCompatImageView currentIcon, RecyclerView itemsList, ContentLoadingProgressBar loadingIndicator, RecyclerView itemTitle, MaterialTextView titleText, MaterialTextView itemsHeading) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.dividerView = dividerView;
        this.includedToolbar = includedToolbar;
        this.leadingIcon = leadingIcon;
        this.itemsList = itemsList;
        this.loadingIndicator = loadingIndicator;
        this.secondaryList = itemTitle;
        this.itemsHeading = itemsHeading;
    }
}
