package app.data.medication;

import com.beldemex.docademic.data.network.entities.NetworkMedicationOrderAddress;
import com.beldemex.docademic.domain.entities.MedicationOrderAddress;

import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class MedicationOrderAddressMapper implements Transformer {

    @Override
    public Object transform(Object obj) {
        NetworkMedicationOrderAddress input = (NetworkMedicationOrderAddress) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        // Keeps just the formatted address and the label, in that order, for the MedicationOrderAddress constructor.
        return new MedicationOrderAddress(input.getFormattedAddress(), input.getLabel());
    }
}
