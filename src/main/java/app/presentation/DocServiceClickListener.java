/*
 * Forwards a click on a service row's book button to the adapter's item callback, passing the
 * DocService currently bound to that row.
 */
package app.presentation;

import android.view.View;

import com.beldemex.docademic.domain.entities.DocService;

import app.ui.binding2.DoctorDetailBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocServiceClickListener implements View.OnClickListener {
    public final DocServiceAdapter adapter;
    public final DoctorDetailBinding b;

    @Override
    public final void onClick(View view) {
        DoctorDetailBinding doctorDetailBinding = this.b;
        Intrinsics.checkNotNullExpressionValue(doctorDetailBinding, "binding");
        DocService docService = doctorDetailBinding.doctor;
        // Nothing happens if the row has not been bound yet or no item callback is set. The
        // callback is read at click time, so one set after the row was created is still used.
        if (docService != null) {
            Function1 function1 = this.adapter.itemCallback;
            if (function1 != null) {
                Intrinsics.checkNotNullExpressionValue(docService, "item");
                function1.invoke(docService);
            }
        }
    }

    public DocServiceClickListener(DocServiceAdapter docServiceAdapter, DoctorDetailBinding doctorDetailBinding) {
        this.adapter = docServiceAdapter;
        this.b = doctorDetailBinding;
    }
}
