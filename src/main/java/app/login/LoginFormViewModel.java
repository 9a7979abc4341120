package app.login;

import app.util.PhoneValidator;

public final class LoginFormViewModel {

  public final o.q.b0<String> phone = new o.q.b0<>();

  public final o.q.z<Integer> phoneError = new o.q.z<>();

  public final o.q.z<Boolean> canSubmit = new o.q.z<>();

  /**
   * The canSubmit callback is keyed to phoneError, not phone, and reads phone itself each time.
   */
  public LoginFormViewModel() {
    canSubmit.m(phoneError, new o.q.c0() {
      @Override
      public void onChanged(Object value) {
        boolean canSubmitValue = false;
        if (phone.d() == null) {
          CharSequence text = phone.d();
          if (text != null && text.length() != 0) {
            canSubmitValue = true;
          }
        }
        // Defaults to false; only non-empty phone text can set it true.
        canSubmit.l(canSubmitValue);
      }
    });
    phoneError.m(phone, new o.q.c0() {
      @Override
      public void onChanged(Object value) {
        PhoneValidator.isNotEmpty(phone);
      }
    });
  }
}
