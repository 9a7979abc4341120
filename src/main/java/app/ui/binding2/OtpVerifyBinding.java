/*
 * Declares the abstract binding type for an OTP verification screen. It holds the views that
 * concrete bindings drive and a LoginViewModel field, and it leaves setViewModel to subclasses.
 * The constructor does not assign mViewModel, so it stays null until something sets it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

import app.login.LoginViewModel;

public abstract class OtpVerifyBinding extends ViewDataBinding {
    public final OtpView otpView;
    public final AppCompatImageView imageView;
    public final LinearLayout container;
    public final ContentLoadingProgressBar progressBar;
    public final MaterialTextView messageText;
    public final MaterialTextView resendText;
    public LoginViewModel mViewModel;

    /**
     * Passes the object, the root view and the observed-field count n to ViewDataBinding, and
     * keeps six of the view arguments in the public fields.
     */
    public OtpVerifyBinding(final Object o, final View view, final int n, final OtpView otpView, final View view2, final AppCompatImageView appCompatImageView, final AppCompatImageView imageView, final LinearLayout container, final ContentLoadingProgressBar progressBar, final MaterialTextView messageText, final MaterialTextView materialTextView, final MaterialTextView resendText, final MaterialTextView materialTextView2) {
        super(o, view, n);
        this.otpView = otpView;
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.resendText = resendText;
    }

    public abstract void setViewModel(final LoginViewModel p0);
}
