/*
 * Checks a login code as it is typed: every new value of loginCode is mapped to an error string
 * resource, or to null when the code is acceptable, and codeValid mirrors whether that error is
 * null. Data flows loginCode → codeError → codeValid, and like other LiveData transformations the
 * chain is computed only while something observes it.
 */
package app.login;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.R;

public final class LoginCodeViewModel {

  /**
   * Starts as an empty string, so the first mapped error is the empty-code message rather than
   * null.
   */
  public final androidx.lifecycle.MutableLiveData<String> loginCode = new androidx.lifecycle.MutableLiveData<>("");

  public final LiveData<Integer> codeError;

  public final androidx.lifecycle.MediatorLiveData<Boolean> codeValid;

  // Maps the entered code to an error message resource, or null when it has exactly 6 characters.
  public static final class CodeErrorMapper<I, O> implements androidx.arch.core.util.Function {
    /**
     * The mapper holds no state, so one shared instance serves every view model.
     */
    public static final LoginCodeViewModel.CodeErrorMapper INSTANCE = new LoginCodeViewModel.CodeErrorMapper();

    @Override
    public Object apply(Object value) {
      String it = (String) value;
      boolean isEmpty = it.length() == 0;
      // Only the length is checked, not which characters are used: "" gives
      // error_login_code_empty, "12345" gives error_login_code_invalid, and "123456" or "abcdef"
      // give null.
      return isEmpty ? Integer.valueOf(R.string.error_login_code_empty) : it.length() != 6 ? Integer.valueOf(R.string.error_login_code_invalid) : null;
    }
  }

  public LoginCodeViewModel() {
    LiveData map = androidx.lifecycle.Transformations.map(loginCode, CodeErrorMapper.INSTANCE);
    codeError = map;
    codeValid = new androidx.lifecycle.MediatorLiveData<>();
    codeValid.addSource(codeError, new androidx.lifecycle.Observer() {
      @Override
      public void onChanged(Object value) {
        // Reads codeError's current value instead of the argument: "123456" sets true, and any
        // other length sets false.
        codeValid.setValue(codeError.getValue() == null);
      }
    });
  }
}
