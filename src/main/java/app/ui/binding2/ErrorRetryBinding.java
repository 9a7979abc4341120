/*
 * Declares the data-binding base for a layout holding a retry button and an error text, plus a
 * bindable view model. A concrete subclass implements setViewModel, and the binding library passes
 * the already-inflated views to the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.base.BaseViewModel;

public abstract class ErrorRetryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final MaterialTextView errorText;
    @Bindable
    public BaseViewModel viewModel;

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    /**
     * The views arrive already located in the inflated root; the superclass keeps root and the
     * number of observed fields.
     */
    public ErrorRetryBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton retryButton, MaterialTextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.errorText = errorText;
    }
}
