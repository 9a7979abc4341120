/*
 * Derives a phone error and a submit flag from the phone text. Each phone change sets phoneError,
 * and each phoneError change recomputes canSubmit from both values. Because canSubmit reads phone
 * directly, it depends on phoneError emitting after every phone update to stay current.
 */
package app.login;

import app.util.PhoneValidator;

public final class LoginFormViewModel {

  public final androidx.lifecycle.MutableLiveData<String> phone = new androidx.lifecycle.MutableLiveData<>();

  public final androidx.lifecycle.MediatorLiveData<Integer> phoneError = new androidx.lifecycle.MediatorLiveData<>();

  public final androidx.lifecycle.MediatorLiveData<Boolean> canSubmit = new androidx.lifecycle.MediatorLiveData<>();

  public LoginFormViewModel() {
    canSubmit.addSource(phoneError, new androidx.lifecycle.Observer() {
      @Override
      public void onChanged(Object value) {
        // Submit is allowed only when there is no error and the text is non-empty, so a null or ""
        // phone keeps it false.
        boolean canSubmitValue = false;
        if (phoneError.getValue() == null) {
          CharSequence text = phone.getValue();
          if (text != null && text.length() != 0) {
            canSubmitValue = true;
          }
        }
        canSubmit.setValue(canSubmitValue);
      }
    });
    phoneError.addSource(phone, new androidx.lifecycle.Observer() {
      @Override
      public void onChanged(Object value) {
        // The error is cleared with null when PhoneValidator.isNotEmpty reports true, and
        // otherwise holds the empty-phone message resource.
        phoneError.setValue(PhoneValidator.isNotEmpty(phone) ? null : com.beldemex.docademic.R.string.error_phone_empty);
      }
    });
  }
}
