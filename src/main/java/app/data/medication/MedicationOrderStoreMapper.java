package app.data.medication;

import com.beldemex.docademic.data.network.entities.NetworkMedicationOrderStore;
import com.beldemex.docademic.domain.entities.MedicationOrderStore;

import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class MedicationOrderStoreMapper implements Transformer {

    @Override
    public Object transform(Object obj) {
        NetworkMedicationOrderStore input = (NetworkMedicationOrderStore) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        // The constructor order is name, id, phone, address, not accessor order; a change would
        // swap store fields silently.
        return new MedicationOrderStore(
                input.getName(),
                input.getId(),
                input.getPhone(),
                input.getAddress()
        );
    }
}
