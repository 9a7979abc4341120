package app.login;

import com.beldemex.docademic.R;

/**
 * Maps a missing birthday to an error string resource.
 */
public final class BirthdayErrorMapper<I, O> implements androidx.arch.core.util.Function {
    public static final BirthdayErrorMapper INSTANCE = new BirthdayErrorMapper<>();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Any non-null date is accepted; only an unset birthday yields the empty-birthday error.
        if (((org.threeten.bp.ZonedDateTime) obj) == null) {
            return Integer.valueOf(R.string.error_birthday_empty);
        }
        return null;
    }
}
