/*
 * Maps a birthday to the error_birthday_empty resource id when it is null and to null otherwise,
 * for use with Transformations.map in BirthdayViewModel.
 */
package app.login;

import com.beldemex.docademic.R;

/**
 * Maps a missing birthday to an error string resource.
 */
public final class BirthdayViewModelErrorMapper<I, O> implements androidx.arch.core.util.Function {
    public static final BirthdayViewModelErrorMapper INSTANCE = new BirthdayViewModelErrorMapper<>();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        if (((org.threeten.bp.ZonedDateTime) obj) == null) {
            return Integer.valueOf(R.string.error_birthday_empty);
        }
        return null;
    }
}
