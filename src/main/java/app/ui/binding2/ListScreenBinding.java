/*
 * Abstract data-binding holder for an address list screen with an action button, image, progress
 * bar, recycler list, title and a nested error-retry binding. It is bound to an
 * AddressListViewModel2 through setViewModel, which a concrete subclass implements. The
 * constructor forwards binding setup to ViewDataBinding and keeps six of the views it receives in
 * final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.address.ui.AddressListViewModel2;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final ErrorRetryBinding errorRetryLayout;

    public final AppCompatImageView imageView;

    public final ContentLoadingProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final MaterialTextView titleView;

    public AddressListViewModel2 viewModel;

    /**
     * Views arrive by position, so a generated subclass must pass them in this exact order;
     * divider and tvToolbarTitle are accepted here but not stored in fields.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton actionButton, View divider, ErrorRetryBinding errorRetryLayout,
                                AppCompatImageView imageView, ContentLoadingProgressBar progressBar,
                                RecyclerView recyclerView, MaterialTextView titleView,
                                MaterialTextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.errorRetryLayout = errorRetryLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(AddressListViewModel2 viewModel);
}
