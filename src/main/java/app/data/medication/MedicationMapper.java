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

        // Only the first element of e() is kept; an empty list yields null for that field.
        return new Medication(
                input.a(),
                input.c(),
                input.e().isEmpty() ? null : (String) input.e().get(0),
                input.f(),
                input.b(),
                input.g(),
                input.d()
        );
    }
}
