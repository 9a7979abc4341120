/*
 * Abstract base for a one-time-code layout; it holds the OtpView, progress bar, error text, close
 * icon and container, plus the PhoneRecoveryViewModel2 that subclasses bind through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.recovery.phone.PhoneRecoveryViewModel2;

import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

/**
 * Base layout.
 */
public abstract class OtpBinding extends ViewDataBinding {
    public final OtpView otpView;
    public final ContentLoadingProgressBar progressBar;
    public final MaterialTextView errorText;
    public final AppCompatImageView closeIcon;
    public final LinearLayout container;

    public PhoneRecoveryViewModel2 viewModel;

    /**
     * index is passed to ViewDataBinding as its count of observable slots; subclasses reach the
     * kept views through these public final fields.
     */
    public OtpBinding(Object component, View root, int index, OtpView otpView, View otpKeyboard, AppCompatImageView logoIcon, AppCompatImageView closeIcon, LinearLayout container, ContentLoadingProgressBar progressBar, MaterialTextView confirmationText, MaterialTextView errorText, MaterialTextView phoneText) {
        super(component, root, index);

        this.otpView = otpView;
        this.closeIcon = closeIcon;
        this.container = container;
        this.progressBar = progressBar;
        this.errorText = errorText;
    }

    public abstract void setViewModel(PhoneRecoveryViewModel2 viewModel);
}
