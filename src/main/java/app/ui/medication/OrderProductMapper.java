/*
 * Turns one MedicationOrderDetail into a list of ListedMedicationOrderProduct, keeping the
 * detail's product order and giving each item the order's currency.
 */
package app.ui.medication;

import com.beldemex.docademic.domain.entities.ListedMedicationOrderProduct;
import com.beldemex.docademic.domain.entities.MedicationOrderDetail;
import com.beldemex.docademic.domain.entities.MedicationOrderProduct;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

// Wraps every product of an order detail into a list item
public final class OrderProductMapper<I, O> implements androidx.arch.core.util.Function {

    @Override
    public final Object apply(Object input) {
        MedicationOrderDetail detail = (MedicationOrderDetail) input;
        Iterable medicationOrderProds = detail.getProducts();
        // Presized to the product count when products form a Collection, otherwise to 10; an empty
        // product list yields an empty list.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicationOrderProds, 10));
        for (Object medicationOrderProd : medicationOrderProds) {
            arrayList.add(
                new ListedMedicationOrderProduct((MedicationOrderProduct) medicationOrderProd, detail.getCurrency())
            );
        }
        return arrayList;
    }

}
