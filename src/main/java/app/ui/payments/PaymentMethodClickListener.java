/*
 * Row click handler that forwards the payment method currently bound to the row to the adapter's
 * itemCallback.
 */
package app.ui.payments;

import android.view.View;

import com.beldemex.docademic.domain.entities.PaymentMethod;

import app.ui.binding2.PaymentMethodBinding;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentMethodAdapter adapter;
    public final PaymentMethodBinding binding;

    public PaymentMethodClickListener(PaymentMethodAdapter paymentMethodAdapter,
            PaymentMethodBinding paymentMethodBinding) {
        this.adapter = paymentMethodAdapter;
        this.binding = paymentMethodBinding;
    }

    @Override
    public final void onClick(View
                                      view) {
        PaymentMethod paymentMethod = this.binding.paymentMethod;
        // Nothing happens if the row has no bound item yet or the adapter has no callback set.
        if ((paymentMethod != null)) {
            kotlin.jvm.functions.Function1 callback = this.adapter.itemCallback;
            if ((callback != null)) {
                callback.invoke(paymentMethod);
            }
        }
    }
}
