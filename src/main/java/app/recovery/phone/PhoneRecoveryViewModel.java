package app.recovery.phone;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.R;

import o.c.a.c.a_2;
import o.q.b0;
import o.q.c0;
import o.q.z;

public final class PhoneRecoveryViewModel {

    public final b0<String> last4 = new b0<>(null);

    public final LiveData<Integer> last4Error;

    public final z<Boolean> last4Valid;

    public PhoneRecoveryViewModel() {
        // Only a null input yields the error resource. Any non-null string maps to null, meaning
        // no error.
        last4Error = o.h.b.e_2.N(last4, Last4Mapper.INSTANCE);
        last4Valid = new z<>();

        // The input is valid whenever there is no error.
        last4Valid.m(last4Error, new c0() {
            @Override
            public void onChanged(Object value) {
                Integer integer = (Integer) value;
                PhoneRecoveryViewModel viewModel = PhoneRecoveryViewModel.this;
                // Reads the current error rather than the emitted value. Valid is true exactly
                // when the error is null.
                viewModel.last4Valid.l(viewModel.last4Error.d() == null);
            }
        });
    }

    // Maps a missing last-4 input to its error message resource.
    public static final class Last4Mapper<I, O> implements a_2 {

        public static final Last4Mapper INSTANCE = new Last4Mapper();

        @Override
        public final Object apply(Object it) {
            return it == null ? R.string.error_recovery_last4_empty : null;
        }
    }
}
