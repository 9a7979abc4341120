/*
 * Binds an update-prompt layout whose only dynamic part is the action button: a click posts an
 * OPEN_APP_STORE event to the events LiveData of the PrescriptionOrderViewModel set as the item.
 * The item arrives through setVariable or setItem, and no LiveData is observed. executeBindings
 * does nothing beyond attaching the click listener after invalidateAll.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import app.domain.core.Event;
import app.recovery.factory.PrescriptionOrderViewModel;
import app.ui.click.ItemClickListener;
import androidx.databinding.DataBindingComponent;

public class AppUpdateBinding extends CoordinatorBinding implements ItemClickListener.ItemClickCallback {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new item and bit 2 the click listener; the constructor's invalidateAll() replaces the
     * all-ones start value with 2.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener updateClickListener;

    public AppUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no included layouts; the four views found by id fill indices 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position
    private AppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (AppCompatImageView) bindings[2], (MaterialButton) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (View) bindings[3]);
        coordinatorLayout.setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick never reads the position, so id 1 only labels this single listener.
        updateClickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWorking, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tvSorry, 4);
        sViewsWithIds.put(R.id.tvSoon, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 14 is routed to setItem; any other id returns false.
        if (variableId == 14) {
            setItem((PrescriptionOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable PrescriptionOrderViewModel item) {
        this.item = item;
        synchronized (this  ) {
            // executeBindings() reads only bit 2, so a new item updates no view; clicks read the field when they
            // happen.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The item is read at click time; with no item set, the click does nothing.
        PrescriptionOrderViewModel view2 = item;
        boolean item = (view2 != null) ? true : false;
        if (item) {
            view2.events.setValue(new Event<>(PrescriptionOrderViewModel.Action.OPEN_APP_STORE));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the listener is attached on the first pass and not
        // again after setItem.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.actionButton.setOnClickListener(updateClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 1 from setItem alone keeps this true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
