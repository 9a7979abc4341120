/*
 * Declares the abstract binding type for the phone recovery screen. It keeps the button, image and
 * progress views for concrete bindings and declares setViewModel for a PhoneRecoveryViewModel2.
 * mViewModel is not assigned here.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.recovery.phone.PhoneRecoveryViewModel2;

public abstract class PhoneRecoveryBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final ContentLoadingProgressBar progressBar;
    public PhoneRecoveryViewModel2 mViewModel;

    /**
     * n is the number of observed fields handed to ViewDataBinding; only three of the view
     * arguments are kept in fields.
     */
    public PhoneRecoveryBinding(final Object o, final View view, final int n, final MaterialButton button, final View view2, final AppCompatImageView imageView, final ContentLoadingProgressBar progressBar, final MaterialTextView materialTextView, final MaterialTextView materialTextView2) {
        super(o, view, n);
        this.button = button;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(final PhoneRecoveryViewModel2 p0);
}
