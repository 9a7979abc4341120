/*
 * Declares the payment method item binding: a PaymentMethod slot set through setPaymentMethod and
 * two retained views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.PaymentMethod;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    /**
     * Filled by the subclass's setPaymentMethod.
     */
    public PaymentMethod paymentMethod;
    public final ConstraintLayout container;
    public final MaterialTextView cardLabel;

    /**
     * Only the first ConstraintLayout (as container) and titleText (as cardLabel) are kept from
     * the views passed in; n goes to ViewDataBinding as the observed-field count.
     */
    public PaymentMethodBinding(final Object o, final View view, final int n, final ConstraintLayout constraintLayout, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final ConstraintLayout constraintLayout2, final MaterialTextView titleText) {
        super(o, view, n);
        this.container = constraintLayout;
        this.cardLabel = titleText;
    }

    public abstract void setPaymentMethod(final PaymentMethod paymentMethod);
}
