package app.login;

import androidx.lifecycle.LiveData;

import j.u.c.Intrinsics;

/**
 * Exposes whether a birthday has been chosen.
 */
public final class BirthdayViewModel {
    public final o.q.b0<t.c.a.r_2> birthday = new o.q.b0<>(null);
    public final LiveData<Integer> birthdayError;
    public final o.q.z<Boolean> isBirthdayValid;

    public BirthdayViewModel() {
        LiveData<Integer> errorData = o.h.b.e_2.N(this.birthday, BirthdayViewModelErrorMapper.INSTANCE);
        Intrinsics.d(errorData, "Transformations.map(birt\u2026empty else null\n        }");
        this.birthdayError = errorData;
        this.isBirthdayValid = new o.q.z<>();
        // Valid exactly when the mapper reports no error, that is once a non-null birthday is set;
        // the birthday starts null.
        this.isBirthdayValid.m(this.birthdayError, obj -> this.isBirthdayValid.l(this.birthdayError.d() == null));
    }
}
