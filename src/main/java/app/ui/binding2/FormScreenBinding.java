/*
 * Declares the abstract binding for a form screen driven by a CheckoutViewModel. The constructor
 * receives every view the layout binds and keeps references to the buttons, checkbox, icons, list,
 * progress bars, input field and four texts. It also nests an ErrorRetryBinding for an included
 * layout. A concrete subclass implements setViewModel and writes the model's values into these
 * views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.medication.CheckoutViewModel;

public abstract class FormScreenBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialCheckBox termsCheckBox;
    /**
     * Binding of an included layout, so its retry button and error text are reached through this
     * object rather than directly.
     */
    @NonNull
    public final ErrorRetryBinding includedSocialMedia;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView logoIcon;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ContentLoadingProgressBar loadingIndicator;
    @NonNull
    public final ContentLoadingProgressBar saveProgressBar;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final MaterialTextView errorText;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final MaterialTextView footerText;
    @Bindable
    public CheckoutViewModel viewModel;

    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

    /**
     * Receives the views in the order the binding library resolved them. Only those assigned below
     * become fields, so code that needs another passed view, such as inputLayout or titleText, has
     * to find it through root.
     */
    public FormScreenBinding(Object bindingComponent, View root, int localFieldCount, View titleDivider, MaterialButton cancelButton, MaterialButton saveButton, MaterialCheckBox termsCheckBox, View titleText, View currentLabel, ErrorRetryBinding includedSocialMedia, AppCompatImageView closeIcon, AppCompatImageView logoIcon, RecyclerView itemsList, ContentLoadingProgressBar loadingIndicator, ContentLoadingProgressBar saveProgressBar, TextInputLayout inputLayout, TextInputEditText inputField, MaterialTextView backText, MaterialTextView helpText, MaterialTextView errorText, MaterialTextView hintText, MaterialTextView savedText, MaterialTextView noticeText, MaterialTextView captionText, MaterialTextView currentText, MaterialTextView phoneText, MaterialTextView inputLabel, MaterialTextView footerText, MaterialTextView currentValue) {
        // localFieldCount tells the superclass how many observable fields the subclass registers
        // listeners for.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.termsCheckBox = termsCheckBox;
        this.includedSocialMedia = includedSocialMedia;
        this.closeIcon = closeIcon;
        this.logoIcon = logoIcon;
        this.itemsList = itemsList;
        this.loadingIndicator = loadingIndicator;
        this.saveProgressBar = saveProgressBar;
        this.inputField = inputField;
        this.errorText = errorText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
