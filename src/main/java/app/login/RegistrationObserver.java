/*
 * RegistrationViewModel attaches this observer to its isValid mediator for the email, phone, name,
 * gender and birthday error sources, tagged 0 to 4. Whatever the tag, a change recomputes the
 * whole form's validity through the static updateValidity, which reads every field's current value
 * and ignores the value passed in.
 */
package app.login;

/**
 * Re-validates the registration form whenever one of the observed error sources changes.
 */
public final class RegistrationObserver<T> implements androidx.lifecycle.Observer {
    public final int type;
    public final Object target;

    public RegistrationObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.type;
        if (kind == 0) {
            RegistrationViewModel.updateValidity((RegistrationViewModel) this.target);
        } else if (kind == 1) {
            RegistrationViewModel.updateValidity((RegistrationViewModel) this.target);
        } else if (kind == 2) {
            RegistrationViewModel.updateValidity((RegistrationViewModel) this.target);
        } else if (kind == 3) {
            RegistrationViewModel.updateValidity((RegistrationViewModel) this.target);
        } else if (kind == 4) {
            RegistrationViewModel.updateValidity((RegistrationViewModel) this.target);
        } else {
            // A type outside 0 to 4 throws a NullPointerException on the first change.
            throw null;
        }
    }
}
