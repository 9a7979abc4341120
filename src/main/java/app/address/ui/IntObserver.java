package app.address.ui;

import androidx.lifecycle.Observer;

public final class IntObserver<T> implements Observer<Integer> {
    public final AddressFormState.FirstValueWatcher owner;

    @Override
    public void onChanged(Integer it) {
        // The emitted value is ignored. Any change reruns AddressFormState.updateFormValidity for the
        // owner.
        AddressFormState.updateFormValidity(owner.state);
    }

    public IntObserver(AddressFormState.FirstValueWatcher owner) {
        this.owner = owner;
    }
}
