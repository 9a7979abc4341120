package app.login;

import com.beldemex.docademic.R;

/**
 * Maps a missing birthday to an error string resource.
 */
public final class BirthdayErrorMapper<I, O> implements o.c.a.c.a_2 {
    public static final BirthdayErrorMapper INSTANCE = new BirthdayErrorMapper<>();

    @Override // o.c.a.c.a_2
    public final Object apply(Object obj) {
        // Any non-null date is accepted; only an unset birthday yields the empty-birthday error.
        if (((t.c.a.r_2) obj) == null) {
            return Integer.valueOf(R.string.error_birthday_empty);
        }
        return null;
    }
}
