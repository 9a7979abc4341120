/*
 * Abstract base for a layout with a checkbox, an action button and a description text; it holds
 * those view references plus the LoginCodeSubmitViewModel that subclasses bind through
 * setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.login.LoginCodeSubmitViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base Layout.
 */
public abstract class CheckboxBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final MaterialButton actionButton;
    public final MaterialTextView descriptionText;

    public LoginCodeSubmitViewModel viewModel;

    /**
     * The submitButton argument is stored as actionButton; index goes to ViewDataBinding as its
     * count of observable slots.
     */
    public CheckboxBinding(Object component, View root, int index, MaterialCheckBox checkBox, MaterialButton submitButton, MaterialTextView descriptionText) {
        super(component, root, index);

        this.checkBox = checkBox;
        this.actionButton = submitButton;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(LoginCodeSubmitViewModel viewModel);
}
