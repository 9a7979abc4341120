/*
 * Observer that dispatches on id: 0 reruns AddressFormState.updateFormValidity for its target, and
 * 1 revalidates the target's phone number with PhoneValidator.
 */
package app.address.ui;

import app.util.PhoneValidator;

import androidx.lifecycle.Observer;

public final class FormFieldObserver<T> implements Observer {

   public final int id;
   public final Object target;

   public FormFieldObserver(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onChanged(Object t) {
      int id = this.id;
      // Any other id throws a NullPointerException through throw null, and target must be an
      // AddressFormState or the cast fails.
      if (id != 0) {
         if (id != 1) {
            throw null;
         }
         AddressFormState state = (AddressFormState) this.target;
         PhoneValidator.validatePhone(state.phoneInput, state.selectedCountry, state.phoneError);
         return;
      }
      AddressFormState.updateFormValidity((AddressFormState) this.target);
   }

}
