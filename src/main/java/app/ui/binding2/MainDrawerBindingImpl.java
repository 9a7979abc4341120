/*
 * Maps a drawer layout, stores the drawer view model and pushes it into an included menu binding.
 * Changes are recorded as bits in pendingFlags under this object's lock; executeBindings takes and
 * clears them and forwards the model when bit 2 or 4 is set. The included binding is invalidated
 * with this one, gets the same lifecycle owner and is executed after each pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.beldemex.docademic.R;

import app.presentation.DrawerViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class MainDrawerBindingImpl extends MainDrawerBinding {
    /**
     * Describes includes for the four binding slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    // 1: drawerContents changed, 2: viewModel changed, 4: full invalidation
    public long pendingFlags = -1L;

    static {
        // The view at index 1 includes the drawer_contents layout, and that layout's binding lands
        // in slot 2, which the constructor reads as drawerContents.
        sIncludes.setIncludes(1, new String[]{"drawer_contents"}, new int[]{2}, new int[]{R.layout.drawer_contents});
        sViewsWithIds = new SparseIntArray();
        // The coordinator has no binding expression, so it is found by its id and placed in slot
        // 3.
        sViewsWithIds.put(R.id.coordinator, 3);
    }

    public MainDrawerBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Slots come back as 0 drawer layout, 1 navigation view, 2 included binding and 3
        // coordinator, matching the casts in the private constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainDrawerBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (CoordinatorLayout) bindings[3], (DrawerLayout) bindings[0], (MenuBaseBinding) bindings[2], (NavigationView) bindings[1]);
        // Removes the marker tags that identified these views while they were being mapped.
        this.drawerLayout.setTag(null);
        ViewDataBinding drawerContents = this.drawerContents;
        if (drawerContents != null) {
            // Registers the included binding as a child so its changes are reported back through
            // onFieldChange.
            setContainedBinding(drawerContents);
        }
        this.navigationView.setTag(null);
        // Lets this binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData inside the included layout observes with the same
        // lifecycle.
        this.drawerContents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included binding, is tracked, matching the count of 1 given to
        // the base constructor.
        if (i != 0) {
            return false;
        }
        return onFieldChange((MenuBaseBinding) obj, i2);
    }

    private final boolean onFieldChange(MenuBaseBinding menuBaseBinding, int fieldId) {
        // Only field id 0 from the included binding marks it dirty; any other id is ignored and
        // reported as no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone never re-sends the model, because executeBindings tests only bits 2 and
            // 4 (1 & 6 = 0).
            this.pendingFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(DrawerViewModel drawerViewModel) {
        this.viewModel = drawerViewModel;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        // 14 is the same variable id that setVariable accepts for this model.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit is set here or if the included binding reports work
            // of its own.
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.drawerContents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes made while binding set fresh bits
            // for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        DrawerViewModel drawerViewModel = this.viewModel;
        // After setViewModel the flags hold 2 and 2 & 6 is non-zero, after invalidateAll 4 & 6 is
        // also non-zero, so the model is forwarded in both cases.
        if ((dirtyFlags & 6L) != 0L) {
            this.drawerContents.setDashboardViewModel(drawerViewModel);
        }
        // Runs the included binding's work after any new model has been handed to it.
        this.executeBindingsOn(drawerContents);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since bit 4 already forces a full pass.
            this.pendingFlags = 4L;
        }
        this.drawerContents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (14 == variableId) {
            setViewModel((DrawerViewModel) variable);
            return true;
        }
        return false;
    }
}
