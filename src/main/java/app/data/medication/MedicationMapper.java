package app.data.medication;

import com.beldemex.docademic.data.network.entities.NetworkMedication;
import com.beldemex.docademic.domain.entities.Medication;

import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class MedicationMapper implements Transformer {

    @Override
    public Object transform(Object obj) {
        NetworkMedication input = (NetworkMedication) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        // Only the first element of the images is kept; an empty list yields null for that field.
        return new Medication(
                input.getId(),
                input.getName(),
                input.getImages().isEmpty() ? null : (String) input.getImages().get(0),
                input.getPrice(),
                input.getCurrency(),
                input.getStock(),
                input.getMaxAmount()
        );
    }
}
