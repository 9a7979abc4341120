/*
 * Holds the code entered for partner login, an error for that code, the selected partner and
 * whether the form can be submitted. Changes flow code → codeError → canSubmit, and canSubmit
 * reads the current code whenever codeError emits. selectedPartner starts unset and is not part of
 * the submit check.
 */
package app.login;

import com.beldemex.docademic.domain.entities.Partner;

import app.util.PhoneValidator;

public final class PartnersLoginViewModel {
    public final androidx.lifecycle.MutableLiveData<String> code = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MediatorLiveData<Integer> codeError = new androidx.lifecycle.MediatorLiveData<>();
    /**
     * Starts as null, meaning no partner has been chosen yet.
     */
    public final androidx.lifecycle.MutableLiveData<Partner> selectedPartner = new androidx.lifecycle.MutableLiveData<>(null);
    public final androidx.lifecycle.MediatorLiveData<Boolean> canSubmit;

    public PartnersLoginViewModel() {
        app.util.BindingUtils.map(this.selectedPartner, PartnerSelected.INSTANCE);
        this.canSubmit = new androidx.lifecycle.MediatorLiveData<>();
        // This observer is registered before codeError has a source of its own, and it runs once
        // codeError starts emitting, as long as canSubmit is being observed.
        this.canSubmit.addSource(this.codeError, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object value) {
                // The result is true only when there is no error and the code is non-null and
                // non-empty, so "" or null keeps submit off.
                boolean canSubmitValue = false;
                if (PartnersLoginViewModel.this.codeError.getValue() == null) {
                    CharSequence text = PartnersLoginViewModel.this.code.getValue();
                    if (text != null && text.length() != 0) {
                        canSubmitValue = true;
                    }
                }
                PartnersLoginViewModel.this.canSubmit.setValue(canSubmitValue);
            }
        });
        this.codeError.addSource(this.code, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object value) {
                // The error is cleared with null when PhoneValidator.isNotEmpty reports true for
                // the code, and otherwise holds error_phone_empty.
                PartnersLoginViewModel.this.codeError.setValue(PhoneValidator.isNotEmpty(PartnersLoginViewModel.this.code) ? null : com.beldemex.docademic.R.string.error_phone_empty);
            }
        });
    }

    // Tells whether a partner has been selected.
    public static final class PartnerSelected extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final PartnerSelected INSTANCE = new PartnerSelected();

        @Override
        public Object invoke(Object partner) {
            // Any partner maps to true and null maps to false, so a selection reads as a boolean.
            return partner != null;
        }

        /**
         * super(1) gives the Kotlin Lambda base an arity of one, matching invoke's single
         * argument.
         */
        public PartnerSelected() {
            super(1);
        }
    }
}
