/*
 * Declares the fields of a list screen bound to AddressPickerViewModel: the recycler, title and
 * empty texts, search input, included error layout, status icon and progress bar. A concrete
 * subclass implements setViewModel to fill mViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.medication.AddressPickerViewModel;

public abstract class MedicationOrderListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final MaterialTextView emptyText;
    public final TextInputEditText searchInput;
    public final ErrorRetryBinding errorLayout;
    public final AppCompatImageView statusIcon;
    public final ContentLoadingProgressBar progressBar;
    public AddressPickerViewModel mViewModel;

    /**
     * Of the thirteen views passed in, seven are stored as fields. i is the number of observed
     * fields handed to ViewDataBinding.
     */
    public MedicationOrderListBinding(Object obj, View root, int i, TextInputLayout textInputLayout, Space space, View bottom, View top, ErrorRetryBinding errorLayout, AppCompatImageView statusIcon, AppCompatImageView logoView, ContentLoadingProgressBar progressBar, RecyclerView recyclerView, TextInputEditText searchInput, MaterialTextView titleText, MaterialTextView emptyText, MaterialTextView subtitleText) {
        super(obj, root, i);
        this.errorLayout = errorLayout;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(AddressPickerViewModel viewModel);
}
