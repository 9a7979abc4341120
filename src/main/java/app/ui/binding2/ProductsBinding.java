/*
 * Binds a product list screen to an AssistItem. Its loading LiveData shows or hides progressBar,
 * the item is passed to an included error-retry layout, and a tap on titleImage posts a NavigateUp
 * event. Setters and observers OR bits into mDirtyFlags under the lock, and executeBindings takes
 * them, refreshes only matching views, then runs the include's pending bindings. Bit 1 is a
 * loading change, bit 2 a change in the include, bit 4 a new item and bit 8 a full refresh.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.domain.core.Event;
import app.factory.prime.AssistItem;
import app.ui.base.BaseViewModel;
import app.ui.click.ItemClickListener;

public class ProductsBinding extends AssistListBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Attached to titleImage with id 1; onItemClick ignores the id since this is its only
     * listener.
     */
    public final View.OnClickListener mCallback68;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final NestedScrollView mboundView0;
    public final ConstraintLayout mboundView01;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(11)).setIncludes(1, new String[]{"error_retry_layout"}, new int[]{4}, new int[]{R.layout.error_retry_layout});
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivLogo, 5);
        // Slots 5 to 10, from ivLogo to productList, are views found by id with no expressions.
        ProductsBinding.sViewsWithIds.put(R.id.divider, 6);
        ProductsBinding.sViewsWithIds.put(R.id.tvTitle, 7);
        ProductsBinding.sViewsWithIds.put(R.id.tvDisclaimer, 8);
        ProductsBinding.sViewsWithIds.put(R.id.ivDisclaimer, 9);
        ProductsBinding.sViewsWithIds.put(R.id.productList, 10);
    }

    public ProductsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, ProductsBinding.sIncludes, ProductsBinding.sViewsWithIds));
    }

    private ProductsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 2 observed fields: local id 0 is the loading LiveData and id 1 the include.
        super(dataBindingComponent, view, 2, (View) array[6], (ErrorRetryBinding) array[4], (AppCompatImageView) array[2], (AppCompatImageView) array[9], (AppCompatImageView) array[5], (RecyclerView) array[10], (ContentLoadingProgressBar) array[3], (MaterialTextView) array[8], (MaterialTextView) array[7]);
        this.mDirtyFlags = -1L;
        // Marks the include as contained, so its rebind requests are forwarded to this binding.
        final ViewDataBinding errorRetryLayout = this.errorRetryLayout;
        if (errorRetryLayout != null) {
            setContainedBinding(errorRetryLayout);
        }
        this.titleImage.setTag((Object) null);
        (this.mboundView0 = (NestedScrollView) array[0]).setTag((Object) null);
        // The inner ConstraintLayout is the include's parent, held apart from the NestedScrollView
        // root.
        this.mboundView01 = (ConstraintLayout) array[1];
        this.mboundView01.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.mCallback68 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner for its LiveData observers.
        this.errorRetryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending only in the include also counts, so the pass is not skipped.
        if (this.errorRetryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BaseViewModel assistItem = this.assistItem;
        // Mask 0xD (bits 1, 4, 8) re-reads loading; a change in the include alone skips it.
        final long n = mDirtyFlags & 0xDL;
        final long n2 = 0L;
        int value = 0;
        boolean z = false;
        if (n != n2) {
            LiveData<Boolean> isLoading;
            if (assistItem != null) {
                isLoading = assistItem.loading;
            } else {
                isLoading = null;
            }
            // Local id 0 routes loading changes to onChangeViewModelLoading; a null item passes
            // null and drops the earlier observer.
            this.updateLiveDataRegistration(0, isLoading);
            Boolean b;
            if (isLoading != null) {
                b = (Boolean) isLoading.getValue();
            } else {
                b = null;
            }
            // A null item, LiveData or value unboxes to false, which sets progressBar to 8
            // (View.GONE); only true leaves it at 0 (View.VISIBLE).
            z = ViewDataBinding.safeUnbox(b);
            if (n != n2) {
                if (z) {
                    mDirtyFlags |= 0x20L;
                }
                else {
                    mDirtyFlags |= 0x10L;
                }
            }
            if (!z) {
                value = 8;
            }
        }
        // Mask 0xC: the include receives the item only when it is replaced or on a full refresh.
        if ((mDirtyFlags & 0xCL) != n2) {
            this.errorRetryLayout.setViewModel(assistItem);
        }
        if ((mDirtyFlags & 0x8L) != n2) {
            this.titleImage.setOnClickListener(this.mCallback68);
        }
        if ((mDirtyFlags & 0xDL) != n2) {
            // Example: loading turns true, giving bit 1; 0x1 passes 0xD and the bar is shown.
            this.progressBar.setVisibility(value);
        }
        executeBindingsOn(this.errorRetryLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, since bit 8 passes all three masks.
            this.mDirtyFlags = 8L;
        }
        // Also marks the include for a full refresh.
        this.errorRetryLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeErrorRetryLayout((ErrorRetryBinding) o, n2);
            }
            case 0: {
                return this.onChangeViewModelLoading((LiveData) o, n2);
            }
        }
    }

    private boolean onChangeViewModelLoading(final LiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeErrorRetryLayout(final ErrorRetryBinding errorRetryBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches no mask; it only forces a pass, which ends by running the include's
            // bindings.
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public void setAssistItem(final AssistItem assistItem) {
        this.assistItem = assistItem;
        synchronized (this) {
            // Bit 4 re-registers the loading observer against the new item and passes the item to
            // the include.
            this.mDirtyFlags |= 4L;
        }
        // 14 is the id setVariable accepts.
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // With no item bound the tap does nothing; otherwise each tap posts a new Event wrapping
        // NavigateUp.
        final AssistItem assistItem = this.assistItem;
        if (assistItem != null) {
            assistItem.events.setValue(new Event<>(AssistItem.Action.NavigateUp.INSTANCE));
        }
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 14) {
            setAssistItem((app.factory.prime.AssistItem) variable);
            return true;
        }
        return false;
    }
}
