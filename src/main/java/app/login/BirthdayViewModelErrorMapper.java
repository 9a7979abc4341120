package app.login;

import com.beldemex.docademic.R;

/**
 * Maps a missing birthday to an error string resource.
 */
public final class BirthdayViewModelErrorMapper<I, O> implements o.c.a.c.a_2 {
    public static final BirthdayViewModelErrorMapper INSTANCE = new BirthdayViewModelErrorMapper<>();

    @Override // o.c.a.c.a_2
    public final Object apply(Object obj) {
        // Same rule as BirthdayErrorMapper: a null birthday is the only error case.
        if (((t.c.a.r_2) obj) == null) {
            return Integer.valueOf(R.string.error_birthday_empty);
        }
        return null;
    }
}
