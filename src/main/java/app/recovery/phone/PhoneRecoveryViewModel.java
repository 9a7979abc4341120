package app.recovery.phone;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.R;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class PhoneRecoveryViewModel {

    public final MutableLiveData<String> last4 = new MutableLiveData<>(null);

    public final LiveData<Integer> last4Error;

    public final MediatorLiveData<Boolean> last4Valid;

    public PhoneRecoveryViewModel() {
        // Only a null input yields the error resource. Any non-null string maps to null, meaning
        // no error.
        last4Error = androidx.lifecycle.Transformations.map(last4, Last4Mapper.INSTANCE);
        last4Valid = new MediatorLiveData<>();

        // The input is valid whenever there is no error.
        last4Valid.addSource(last4Error, new Observer() {
            @Override
            public void onChanged(Object value) {
                Integer integer = (Integer) value;
                PhoneRecoveryViewModel viewModel = PhoneRecoveryViewModel.this;
                // Reads the current error rather than the emitted value. Valid is true exactly
                // when the error is null.
                viewModel.last4Valid.setValue(viewModel.last4Error.getValue() == null);
            }
        });
    }

    // Maps a missing last-4 input to its error message resource.
    public static final class Last4Mapper<I, O> implements Function {

        public static final Last4Mapper INSTANCE = new Last4Mapper();

        @Override
        public final Object apply(Object it) {
            return it == null ? R.string.error_recovery_last4_empty : null;
        }
    }
}
