package app.data.medication;

import com.beldemex.docademic.data.network.entities.NetworkMedicationOrderProduct;
import com.beldemex.docademic.domain.entities.MedicationOrderProduct;

import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class MedicationOrderProductMapper implements Transformer {

    @Override
    public Object transform(Object obj) {
        NetworkMedicationOrderProduct input = (NetworkMedicationOrderProduct) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        // The arguments go in price, quantity, name order to match the MedicationOrderProduct
        // constructor positions.
        return new MedicationOrderProduct(input.getPrice(), input.getQuantity(), input.getName());
    }
}
