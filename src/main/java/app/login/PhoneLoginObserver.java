package app.login;

import com.beldemex.docademic.domain.entities.LoginMethod;

/**
 * Flags on the view model whether the phone login method is selected.
 */
public final class PhoneLoginObserver<T> implements androidx.lifecycle.Observer {
    public final DeviceValidationViewModel viewModel;

    public PhoneLoginObserver(DeviceValidationViewModel deviceValidationViewModel) {
        this.viewModel = deviceValidationViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // isPhoneLogin is true only for WITH_PHONE; every other method, including null, sets
        // false.
        this.viewModel.isPhoneLogin.setValue(((LoginMethod) obj) == LoginMethod.WITH_PHONE);
    }
}
