/*
 * Abstract data-binding base for a contact-details form tied to a CheckoutViewModel. It holds the
 * form's six edit texts, three of their input layouts, a phone picker, a progress bar, an icon and
 * a retry button. Concrete bindings implement setViewModel, and the public viewModel field sits
 * beside it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import app.address.ui.CheckoutViewModel;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final PhonePicker phonePicker;
    public final ContentLoadingProgressBar progressBar;
    public final TextInputEditText firstNameField;
    public final TextInputEditText emailField;
    public final TextInputEditText lastNameField;
    public final TextInputEditText phoneField;
    public final TextInputEditText addressField;
    public final TextInputEditText notesField;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final MaterialButton retryButton;
    public CheckoutViewModel viewModel;

    /**
     * Argument order decides the mapping. The six edit texts become first name, email, last name,
     * phone, address and notes, in that order. The fourth to sixth TextInputLayout arguments
     * become the first-name, last-name and email layouts. Because the parameter types repeat, the
     * compiler cannot catch two swapped arguments, and a reordered call silently binds the wrong
     * field.
     */
    public ProfileFormBinding(Object obj, View view, int i, MaterialButton materialButton, View view2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, PhonePicker phonePicker, ContentLoadingProgressBar contentLoadingProgressBar, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.retryButton = materialButton;
        this.iconView = appCompatImageView;
        this.phonePicker = phonePicker;
        this.progressBar = contentLoadingProgressBar;
        this.firstNameField = textInputEditText;
        this.emailField = textInputEditText2;
        this.lastNameField = textInputEditText3;
        this.phoneField = textInputEditText4;
        this.addressField = textInputEditText5;
        this.notesField = textInputEditText6;
        this.firstNameLayout = textInputLayout4;
        this.lastNameLayout = textInputLayout5;
        this.emailLayout = textInputLayout6;
    }

    public abstract void setViewModel(CheckoutViewModel checkoutViewModel);
}
