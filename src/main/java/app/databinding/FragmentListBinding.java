/*
 * Holds the views of the list layout and the view model bound to it. inflate asks DataBindingUtil
 * for the layout, and its data-binding mapper creates a concrete subclass. That subclass passes
 * its views up to this constructor and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.base.SearchableListViewModel;

import com.beldemex.docademic.R;

/**
 * Base binding for a searchable list screen. Subclasses supply the back and search controls, list,
 * progress bar and title, and bind a SearchableListViewModel. Layout fragment_list.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    
    public static final int layoutId;
    
    public final AppCompatImageView backButton;
    
    public final ContentLoadingProgressBar progressBar;
    
    public final RecyclerView recyclerView;
    
    public final MaterialButton searchButton;
    
    public final SearchView searchView;
    
    public final MaterialTextView tvTitle;
    
    public SearchableListViewModel viewModel;
    
    /**
     * n is the count of observed fields passed to ViewDataBinding. Subclasses must pass views in
     * this parameter order.
     */
    public FragmentListBinding(final Object o, final View view, final int n, final AppCompatImageView backButton, final View view2, final ContentLoadingProgressBar progressBar, final RecyclerView recyclerView, final MaterialButton searchButton, final SearchView searchView, final MaterialTextView emptyText) {
        super(o, view, n);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchView = searchView;
        // The last view argument, named emptyText, is the one stored as tvTitle.
        this.tvTitle = emptyText;
    }
    
    public abstract void setViewModel(final SearchableListViewModel p0);

    /**
     * Returns whatever the viewModel field holds, which is null until something assigns it.
     */
    public SearchableListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The generic return type is inferred from this method's type. If the mapper yields a binding
     * of another class for fragment_list, a ClassCastException is thrown here. As with
     * LayoutInflater, root may be null when attachToRoot is false.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot);
    }
    
    static {
        layoutId = 0;
    }
}
