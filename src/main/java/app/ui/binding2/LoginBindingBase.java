/*
 * Abstract login binding base. It receives the layout's views in order, passes the root and field
 * count to ViewDataBinding, and keeps btnLogin and tvSignUp as fields; LoginBinding implements
 * setLoginViewModel and reads both fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginBindingBase extends ViewDataBinding {

    public final MaterialButton btnLogin;
    /**
     * Written by LoginBinding's setter and read both when bindings run and when clicks arrive;
     * null until a model is set.
     */
    public LoginViewModel2 mLoginViewModel;
    public final MaterialTextView tvSignUp;

    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnLogin
        , AppCompatImageView ivBackground
        , AppCompatImageView ivLogo
        , TextInputLayout tilInput
        , MaterialTextView tvMessage
        , MaterialTextView tvSignUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.tvSignUp = tvSignUp;
    }

    public abstract void setLoginViewModel(LoginViewModel2 LoginViewModel);
}
