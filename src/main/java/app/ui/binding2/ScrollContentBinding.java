/*
 * Binds a layout whose root is a NestedScrollView and which has no variables or observed data, so
 * rebinding only clears the dirty flags.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;

/**
 * Binding for a layout whose only view is a NestedScrollView root.
 */
public class ScrollContentBinding extends ScrollBaseBinding {
    public long dirtyFlags = -1;
    public final NestedScrollView scrollView;

    public ScrollContentBinding(DataBindingComponent component, View view) {
        // One slot: the root scroll view, taken from its binding tag.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // 0 observable slots, since nothing is observed.
        super(bindingComponent, root, 0);
        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
