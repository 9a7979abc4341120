/*
 * Validates free-text form fields for RegistrationViewModel, which maps its email and name
 * LiveData through the two shared instances EMAIL and NAME. The int type picks the rule inside
 * apply: 0 checks the text against Android's Patterns.EMAIL_ADDRESS, and 1 requires at least three
 * characters.
 */
package app.login;

import android.util.Patterns;

import com.beldemex.docademic.R;

/**
 * Maps the email (EMAIL) or name (NAME) text to an error string resource, or null when there is no error.
 * Empty text gives no error here.
 */
public final class NameErrorMapper<I, O> implements androidx.arch.core.util.Function {
    public static final NameErrorMapper EMAIL = new NameErrorMapper<>(0);
    public static final NameErrorMapper NAME = new NameErrorMapper<>(1);
    /**
     * Only 0 and 1 are handled; apply throws a NullPointerException for any other value, because
     * throwing null does that in Java.
     */
    public final int type;

    public NameErrorMapper(int type) {
        this.type = type;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int kind = this.type;
        Integer error = null;
        if (kind != 0) {
            if (kind == 1) {
                String name = (String) obj;
                // Null text is treated like empty text and yields null; for example "Al" gives
                // error_name_invalid, while "Ann" gives null.
                if (!(name == null || name.length() == 0)) {
                    if (name == null) {
                        error = Integer.valueOf(R.string.error_name_empty);
                    } else if (name.length() < 3) {
                        error = Integer.valueOf(R.string.error_name_invalid);
                    }
                }
            } else {
                throw null;
            }
        } else {
            String email = (String) obj;
            if (!(email == null || email.length() == 0)) {
                if (email == null) {
                    error = Integer.valueOf(R.string.error_email_empty);
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    error = Integer.valueOf(R.string.error_email_invalid);
                }
            }
        }
        return error;
    }
}
