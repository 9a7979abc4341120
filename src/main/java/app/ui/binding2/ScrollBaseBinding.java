/*
 * Abstract base binding with no views or variables of its own; it passes its arguments straight to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base Layout.
 */
public abstract class ScrollBaseBinding extends ViewDataBinding {

    public ScrollBaseBinding(Object dataBindingComponent, View root, int index) {
        super(dataBindingComponent, root, index);
    }
}
