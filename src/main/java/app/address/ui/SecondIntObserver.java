/*
 * Observer that ignores the Integer it receives and reruns AddressFormState.updateFormValidity for
 * its watcher's state whenever the watched value changes.
 */
package app.address.ui;

import androidx.lifecycle.Observer;

public final class SecondIntObserver<T> implements Observer<Integer> {
    public final AddressFormState.SecondValueWatcher owner;

    @Override
    public void onChanged(Integer it) {
        AddressFormState.updateFormValidity(owner.state);
    }

    public SecondIntObserver(AddressFormState.SecondValueWatcher owner) {
        this.owner = owner;
    }
}
