package app.ui.medication;

import com.beldemex.docademic.domain.entities.ListedMedicationOrderProduct;
import com.beldemex.docademic.domain.entities.MedicationOrderDetail;
import com.beldemex.docademic.domain.entities.MedicationOrderProduct;

import java.util.ArrayList;
import java.util.Collection;

import q.a.g1.s2;

// Wraps every product of an order detail into a list item
public final class OrderProductMapper<I, O> implements androidx.arch.core.util.Function {

    @Override
    public final Object apply(Object input) {
        MedicationOrderDetail detail = (MedicationOrderDetail) input;
        Iterable medicationOrderProds = detail.getProducts();
        Collection arrayList = new ArrayList(s2.C(medicationOrderProds, 10));
        for (Object medicationOrderProd : medicationOrderProds) {
            arrayList.add(
                new ListedMedicationOrderProduct((MedicationOrderProduct) medicationOrderProd, detail.getStatus())
            );
        }
        // An order with no products gives an empty list.
        return arrayList;
    }

}
