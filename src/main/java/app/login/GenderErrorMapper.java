/*
 * Maps Gender.NONE to the error_gender_empty resource id and every other value, null included, to
 * null, so RegistrationViewModel treats only NONE as invalid.
 */
package app.login;

import com.beldemex.docademic.R;

public final class GenderErrorMapper<I, O> implements androidx.arch.core.util.Function {
    public static final GenderErrorMapper INSTANCE = new GenderErrorMapper<>();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        if (((Gender) obj) == Gender.NONE) {
            return Integer.valueOf(R.string.error_gender_empty);
        }
        return null;
    }
}
