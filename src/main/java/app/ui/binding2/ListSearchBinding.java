package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.base.SearchableListViewModel;

/**
 * Base binding for a searchable list screen. Subclasses supply the back and search controls, list,
 * progress bar and empty text, and bind a SearchableListViewModel.
 */
public abstract class ListSearchBinding extends ViewDataBinding {
    
    public static final int layoutId;
    
    public final AppCompatImageView backButton;
    
    public final ContentLoadingProgressBar progressBar;
    
    public final RecyclerView recyclerView;
    
    public final MaterialButton searchButton;
    
    public final SearchView searchView;
    
    public final MaterialTextView emptyText;
    
    public SearchableListViewModel viewModel;
    
    /**
     * n is the count of observed fields passed to ViewDataBinding. Subclasses must pass views in
     * this parameter order.
     */
    public ListSearchBinding(final Object o, final View view, final int n, final AppCompatImageView backButton, final View view2, final ContentLoadingProgressBar progressBar, final RecyclerView recyclerView, final MaterialButton searchButton, final SearchView searchView, final MaterialTextView emptyText) {
        super(o, view, n);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }
    
    public abstract void setViewModel(final SearchableListViewModel p0);
    
    static {
        layoutId = 0;
    }
}
