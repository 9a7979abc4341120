/*
 * Binds a SearchableListViewModel to a list screen. progressBar follows the loading LiveData and
 * searchButton follows _showRetry. Clicking searchButton clears _showRetry and runs the view
 * model's fetch use case again. Calling setViewModel, or a change in either LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, re-reads
 * only the affected values, re-registers their observers and sets visibility.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ItemClickListener;
import app.databinding.FragmentListBinding;
import app.ui.base.SearchableListViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

public class SearchListBinding extends FragmentListBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 _showRetry, 0x2 loading, 0x4 view model set, 0x8 full invalidation. It starts at
     * -1 until the constructor's invalidateAll assigns 8. It is written only under synchronized
     * (this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Views located by id without bound expressions, placed in slots 3 to 7 of the 8-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    /**
     * There are no included layouts, so null is passed for them.
     */
    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        null,
                        sViewsWithIds
                )
        );
    }

    private SearchListBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // Two local fields: slot 0 is _showRetry and slot 1 is loading, matching onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatImageView) bindings[3],
                (View) bindings[6],
                (ContentLoadingProgressBar) bindings[2],
                (RecyclerView) bindings[7],
                (MaterialButton) bindings[1],
                (SearchView) bindings[4],
                (MaterialTextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.searchButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick does not read the id 1; every click is handled the same way.
        mCallback4 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Marks 0x4 so both LiveData values are read again from the new view model. It notifies
     * variable 14, the id setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable SearchableListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 14) {
            setViewModel((SearchableListViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * position is ignored, and a null view model makes the click do nothing. Setting _showRetry to
     * false reaches the observer in slot 0, hiding searchButton on the next rebind. The fetch runs
     * in viewModelScope with vm.parameters$delegate.getValue() and fetchDataUseCaseResult as its
     * arguments.
     */
    @Override
    public final void onItemClick(int position, View view) {
        SearchableListViewModel vm = viewModel;
        boolean vmBoolean = vm != null;
        if (vmBoolean) {
            // hide the button, then fetch the list again
            vm._showRetry.setValue(Boolean.FALSE);
            vm.fetchDataUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), vm.parameters$delegate.getValue(), vm.fetchDataUseCaseResult);
        }
    }

    /**
     * Masks 0xd and 0xe join each value's own bit with the view-model and invalidation bits that
     * also need a fresh read. For example, a loading change alone (0x2) matches only 0xe and
     * updates only progressBar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRetry = null;
        java.lang.Boolean viewModelShowRetryGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelShowRetryAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGetValueViewVISIBLEViewGONE = 0;
        SearchableListViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGetValue5 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // A null view model or a null value unboxes to false, which leaves searchButton GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showRetry
                    viewModelShowRetry = viewModel._showRetry;
                }
                // Follows the current LiveData, or unregisters slot 0 when it is null.
                updateLiveDataRegistration(0, viewModelShowRetry);

                if (viewModelShowRetry != null) {
                    // read viewModel.showRetry.getValue()
                    viewModelShowRetryGetValue = viewModelShowRetry.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetry.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGetValue5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetryGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGetValue5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetry.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowRetryAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGetValue5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        }

        // Uses the unboxed loading value directly, so null or false gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listener is set only on invalidateAll (0x8); it reads viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.searchButton.setVisibility(viewModelShowRetryAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryGetValueViewVISIBLEViewGONE);
        }
    }

    /**
     * Checks only this binding's own bits, because there are no included layouts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which is in every mask of executeBindings.
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    /**
     * Slot 0 maps to 0x1 (_showRetry) and slot 1 to 0x2 (loading). Other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowRetry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the bit. Returning true lets the base class request a rebind.
     */
    private boolean onChangeViewModelShowRetry(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
