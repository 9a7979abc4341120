/*
 * Abstract data binding for a form bound to an AddressEditViewModel. It keeps the submit button,
 * an image view, a PhonePicker, a progress bar, four text inputs and one input layout, and leaves
 * setViewModel to a concrete subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import app.address.ui.AddressEditViewModel;

public abstract class PhoneSignUpBinding extends ViewDataBinding {
    /**
     * Holds the most recent view model; it is public and non-final so a subclass setter can assign
     * it.
     */
    public AddressEditViewModel viewModel;
    public final MaterialButton submitButton;
    public final AppCompatImageView imageView;
    public final PhonePicker phonePicker;
    public final ContentLoadingProgressBar progressBar;
    /**
     * The four edit texts keep their argument order, from first to fourth.
     */
    public final TextInputEditText firstEditText;
    public final TextInputEditText secondEditText;
    public final TextInputEditText thirdEditText;
    public final TextInputEditText fourthEditText;
    /**
     * Only the last of the four input layout arguments is stored, so it is the only one reachable
     * through this binding.
     */
    public final TextInputLayout fourthInputLayout;

    /**
     * Arguments are taken by position; otherView, the first three TextInputLayouts and the
     * MaterialTextView are received but not stored.
     */
    public PhoneSignUpBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton submitButton, View otherView, AppCompatImageView imageView, PhonePicker phonePicker, ContentLoadingProgressBar progressBar, TextInputEditText firstEditText, TextInputEditText secondEditText, TextInputEditText thirdEditText, TextInputEditText fourthEditText, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.phonePicker = phonePicker;
        this.progressBar = progressBar;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fourthInputLayout = fourthInputLayout;
    }

    public abstract void setViewModel(AddressEditViewModel addressEditViewModel);
}
