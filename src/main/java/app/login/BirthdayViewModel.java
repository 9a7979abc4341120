/*
 * Holds a chosen birthday and derives from it an error resource id and a validity flag: birthday
 * feeds birthdayError through BirthdayViewModelErrorMapper, and isBirthdayValid is true exactly
 * when that error is null.
 */
package app.login;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes whether a birthday has been chosen.
 */
public final class BirthdayViewModel {
    public final androidx.lifecycle.MutableLiveData<org.threeten.bp.ZonedDateTime> birthday = new androidx.lifecycle.MutableLiveData<>(null);
    public final LiveData<Integer> birthdayError;
    public final androidx.lifecycle.MediatorLiveData<Boolean> isBirthdayValid;

    public BirthdayViewModel() {
        LiveData<Integer> errorData = androidx.lifecycle.Transformations.map(this.birthday, BirthdayViewModelErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(errorData, "Transformations.map(birt\u2026empty else null\n        }");
        this.birthdayError = errorData;
        this.isBirthdayValid = new androidx.lifecycle.MediatorLiveData<>();
        // Mediator sources are observed only while isBirthdayValid has an active observer, so it
        // has no value until observed; on first observation the initial null birthday yields
        // false.
        this.isBirthdayValid.addSource(this.birthdayError, obj -> this.isBirthdayValid.setValue(this.birthdayError.getValue() == null));
    }
}
