/*
 * Connects a login layout to a LoginViewModel2. The phone input is bound both ways to
 * loginViewModel.loginFormViewModel.phone, the sign-up text's enabled state follows
 * loginViewModel.canSubmit, and the login button and sign-up text report clicks to onItemClick.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and reapplies just the affected views. Bit 0x1
 * means the phone value changed, 0x2 that canSubmit changed, 0x4 that the view model was replaced,
 * and 0x8 that everything must be rebound, listeners included. The constructor ends with
 * invalidateAll so the first pass attaches listeners and reads both LiveData values.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import app.domain.core.AsyncUseCase;
import app.ui.click.ItemClickListener;
import app.login.ProfileViewModel;
import app.login.LoginDestination;
import app.login.LoginFormViewModel;
import app.login.LoginViewModel2;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PatientExistenceVerificationV2;

import kotlinx.coroutines.CoroutineScope;

public class LoginBinding extends LoginBindingBase implements ItemClickListener.ItemClickCallback {

    /**
     * Lets mapBindings place views found by id into slots 4 to 7 of its array; the private
     * constructor unpacks those and slots 0 to 3 by position, so the numbers here and there must
     * agree.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tilInput, 7);
    }
    // views
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    public final android.view.View.OnClickListener submitClickListener;
    public final android.view.View.OnClickListener signUpClickListener;
    // Writes the edited phone text back into loginViewModel.loginFormViewModel.phone
    public InverseBindingListener inputListener = new InverseBindingListener(){
        @Override
        public void onChange(){
            // Runs on text changes because executeBindings attaches this listener through
            // setTextWatcher.
            java.lang.String InputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // loginViewModel != null
            boolean LoginViewModelJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel2 loginViewModel = mLoginViewModel;
            // loginViewModel.loginFormViewModel
            LoginFormViewModel LoginViewModelLoginFormViewModel = null;
            // loginViewModel.loginFormViewModel != null
            boolean LoginViewModelLoginFormViewModelJavaLangObjectNull = false;
            // loginViewModel.loginFormViewModel.newPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelLoginFormViewModelNewPhone = null;
            // loginViewModel.loginFormViewModel.newPhone != null
            boolean LoginViewModelLoginFormViewModelNewPhoneJavaLangObjectNull = false;

            // Each link of the chain is checked in turn; if the model, its form or the phone
            // LiveData is null, the edit is silently dropped.
            LoginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (LoginViewModelJavaLangObjectNull) {

                LoginViewModelLoginFormViewModel = loginViewModel.loginFormViewModel;
                LoginViewModelLoginFormViewModelJavaLangObjectNull = (LoginViewModelLoginFormViewModel) != (null);
                if (LoginViewModelLoginFormViewModelJavaLangObjectNull) {

                    LoginViewModelLoginFormViewModelNewPhone = LoginViewModelLoginFormViewModel.phone;
                    LoginViewModelLoginFormViewModelNewPhoneJavaLangObjectNull = (LoginViewModelLoginFormViewModelNewPhone) != (null);
                    if (LoginViewModelLoginFormViewModelNewPhoneJavaLangObjectNull) {

                        // The new value reaches the LiveData observed as field 0, so it returns as
                        // dirty bit 0x1; TextViewBindingAdapter.setText skips text that has not
                        // changed, which keeps this from looping.
                        LoginViewModelLoginFormViewModelNewPhone.setValue(((java.lang.String) (InputText)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 8-slot array from binding tags and from
     * sViewsWithIds, and the private constructor then unpacks it by index.
     */
    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which updateLiveDataRegistration and
        // onFieldChange use for phone and canSubmit.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The mapped views have their tags cleared once they are found, and the root stores this
        // binding under R.id.dataBinding so it can be recovered from the view.
        this.btnLogin.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.inputField = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.inputField.setTag(null);
        this.tvSignUp.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        signUpClickListener = new ItemClickListener(this, 2);
        submitClickListener = new ItemClickListener(this, 1);
        // The field initialiser leaves mDirtyFlags with every bit set until this call, made in the
        // constructor body after initialisers run, replaces it with 0x8. The first executeBindings
        // pass then attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed, because 0x8 alone is enough: every
                // mask in executeBindings (0xf, 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x8 right after invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the phone LiveData
        // and 1 is canSubmit. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelLoginFormViewModelNewPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelCanSubmit((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginFormViewModelNewPhone(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelLoginFormViewModelNewPhone, int fieldId) {
        // Only fieldId 0 marks the phone bit; returning true makes ViewDataBinding schedule a
        // rebind, while false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelCanSubmit(LiveData<java.lang.Boolean> LoginViewModelCanSubmit, int fieldId) {
        // The same rule applies to canSubmit, setting bit 0x2, which executeBindings tests through
        // mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the same id that setLoginViewModel passes to notifyPropertyChanged; any other id
        // returns false, so callers can tell the variable was not taken.
        if (variableId == 14) {
            setLoginViewModel((LoginViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoginViewModel(LoginViewModel2 LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that changes arriving while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelLoginFormViewModelNewPhone = null;
        LiveData<java.lang.Boolean> loginViewModelCanSubmit = null;
        java.lang.Boolean loginViewModelCanSubmitGetValue = null;
        java.lang.String loginViewModelLoginFormViewModelNewPhoneGetValue = null;
        LoginFormViewModel loginViewModelLoginFormViewModel = null;
        LoginViewModel2 loginViewModel = mLoginViewModel;
        boolean loginViewModelCanSubmitBoxingBooleanTrue = false;
        boolean viewDataBindingSafeUnboxLoginViewModelCanSubmitGetValue = false;
        boolean viewDataBindingJavaLangBooleanFalseSafeUnboxViewDataBindingSafeUnboxLoginViewModelCanSubmitGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x8, 0x4 and 0x1 together: a full rebind, a new model or a phone change.
            // A null model or form leaves the LiveData null, which unregisters slot 0 and gives
            // the input null text.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.loginFormViewModel
                            loginViewModelLoginFormViewModel = loginViewModel.loginFormViewModel;
                        }


                        // read loginViewModel.loginFormViewModel != null ? loginViewModel.loginFormViewModel.newPhone : null
                        loginViewModelLoginFormViewModelNewPhone = ((loginViewModelLoginFormViewModel) != (null) ? (loginViewModelLoginFormViewModel.phone) : (null));

                        updateLiveDataRegistration(0, loginViewModelLoginFormViewModelNewPhone);


                        if (loginViewModelLoginFormViewModelNewPhone != null) {
                            // read loginViewModel.loginFormViewModel.newPhone.getValue()
                            loginViewModelLoginFormViewModelNewPhoneGetValue = loginViewModelLoginFormViewModelNewPhone.getValue();
                        }
            }
            // Mask 0xe is 0x8, 0x4 and 0x2 together: a full rebind, a new model or a canSubmit
            // change.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.canSubmit
                            loginViewModelCanSubmit = loginViewModel.canSubmit;
                        }
                        updateLiveDataRegistration(1, loginViewModelCanSubmit);


                        if (loginViewModelCanSubmit != null) {
                            // read loginViewModel.canSubmit.getValue()
                            loginViewModelCanSubmitGetValue = loginViewModelCanSubmit.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.canSubmit.getValue())
                        loginViewModelCanSubmitBoxingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelCanSubmitGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.canSubmit.getValue())
                        viewDataBindingSafeUnboxLoginViewModelCanSubmitGetValue = !loginViewModelCanSubmitBoxingBooleanTrue;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.canSubmit.getValue()))
                        viewDataBindingJavaLangBooleanFalseSafeUnboxViewDataBindingSafeUnboxLoginViewModelCanSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewDataBindingSafeUnboxLoginViewModelCanSubmitGetValue);
            }
        }
        // The listeners do not depend on the model, so they are attached only on a full rebind;
        // inputListener is passed as the text-change callback of setTextWatcher.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputListener);
            this.tvSignUp.setOnClickListener(signUpClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, loginViewModelLoginFormViewModelNewPhoneGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns null into false. Traced through: a canSubmit of null or false gives
            // false, negated to true, so tvSignUp is enabled; a canSubmit of true leaves it
            // disabled.
            this.tvSignUp.setEnabled(viewDataBindingJavaLangBooleanFalseSafeUnboxViewDataBindingSafeUnboxLoginViewModelCanSubmitGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View view) {
        // loginViewModel
        LoginViewModel2 loginViewModel = mLoginViewModel;

        // sourceId is the id given to ItemClickListener in the constructor: 1 for btnLogin and 2
        // for tvSignUp. Other ids do nothing, and neither case acts while no model is set.
        switch(sourceId) {
            case 1: {
                if (loginViewModel != null) {
                    // The check starts only when a phone value exists. The use case runs in the
                    // model's viewModelScope, which is cancelled when that ViewModel is cleared.
                    // It receives a PatientExistenceVerificationV2 built from the phone, together
                    // with loginViewModel.onPatientVerified.
                    java.lang.String phone = loginViewModel.loginFormViewModel.phone.getValue();
                    if (phone != null) {
                        AsyncUseCase checkPatientUseCase = loginViewModel.checkPatientUseCase;
                        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel);
                        checkPatientUseCase.execute(scope, new PatientExistenceVerificationV2(phone), loginViewModel.onPatientVerified);
                    }
                }
                break;
            }
            case 2: {
                if (loginViewModel != null) {
                    // The bridge is flagged as a regular sign-up (isRegularSignUp true, then
                    // setVerified(false)) before SIGN_UP goes to destination.
                    LoginDestination destination = LoginDestination.SIGN_UP;
                    // The click is logged under the key new_user_button before any state changes.
                    loginViewModel.analytics.logKeyValue("new_user_button", "Clicked");
                    ProfileViewModel loginBridgeViewModel = loginViewModel.profileViewModel;
                    loginBridgeViewModel.isRegularSignUp = true;
                    loginBridgeViewModel.setVerified(false);
                    // Setting destination is the last step, so observers of that LiveData see the
                    // profile model already flagged.
                    loginViewModel.destination.setValue(destination);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
