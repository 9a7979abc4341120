package app.login;

import com.beldemex.docademic.domain.entities.Partner;

import app.util.PhoneValidator;

public final class PartnersLoginViewModel {
    public final o.q.b0<String> code = new o.q.b0<>();
    public final o.q.z<Integer> codeError = new o.q.z<>();
    /**
     * Starts null, meaning no partner is chosen; PartnerSelected reports false for that value.
     */
    public final o.q.b0<Partner> selectedPartner = new o.q.b0<>(null);
    public final o.q.z<Boolean> canSubmit;

    public PartnersLoginViewModel() {
        e.e.a.e.a_2.e1(this.selectedPartner, PartnerSelected.INSTANCE);
        this.canSubmit = new o.q.z<>();
        // canSubmit is keyed to codeError and reads code itself, and it stays false unless the
        // code text is non-empty.
        this.canSubmit.m(this.codeError, new o.q.c0() {
            @Override
            public void onChanged(Object value) {
                boolean canSubmitValue = false;
                if (PartnersLoginViewModel.this.code.d() == null) {
                    CharSequence text = PartnersLoginViewModel.this.code.d();
                    if (text != null && text.length() != 0) {
                        canSubmitValue = true;
                    }
                }
                PartnersLoginViewModel.this.canSubmit.l(canSubmitValue);
            }
        });
        this.codeError.m(this.code, new o.q.c0() {
            @Override
            public void onChanged(Object value) {
                PhoneValidator.isNotEmpty(PartnersLoginViewModel.this.code);
            }
        });
    }

    // Tells whether a partner has been selected.
    public static final class PartnerSelected extends j.u.c.j_2 implements j.u.b.l_2 {
        public static final PartnerSelected INSTANCE = new PartnerSelected();

        @Override
        public Object invoke(Object partner) {
            // Any non-null partner counts as selected, whatever its status.
            return partner != null;
        }

        public PartnerSelected() {
            super(1);
        }
    }
}
