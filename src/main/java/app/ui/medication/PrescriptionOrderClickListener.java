/*
 * Click handler for one order row that passes the order captured at bind time to the adapter's
 * item callback. The callback is read at click time, so a callback set after binding still
 * receives clicks. With no callback set, a tap does nothing.
 */
package app.ui.medication;

import android.view.View;

import com.beldemex.docademic.domain.entities.PrescriptionOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrescriptionOrderClickListener implements View.OnClickListener {
    public final PrescriptionOrder $item;
    public final PrescriptionOrderAdapter adapter;

    public PrescriptionOrderClickListener(PrescriptionOrderAdapter prescriptionOrderAdapter, PrescriptionOrder prescriptionOrder) {
        this.adapter = prescriptionOrderAdapter;
        this.$item = prescriptionOrder;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.adapter.itemCallback;
        if (callback != null) {
            Unit unit = (Unit) callback.invoke(this.$item);
        }
    }
}
