/*
 * Turns a list of NetworkCountry into Country objects, one per element and in the same order; an
 * empty list yields an empty list.
 */
package app.data.country;

import com.beldemex.docademic.data.network.entities.NetworkCountry;
import com.beldemex.docademic.domain.entities.Country;

import app.domain.core.ListTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountryListMapper implements ListTransformer {

    @Override
    public Object transform(Object obj) {
        List<NetworkCountry> input = (List<NetworkCountry>) obj;
        // A null list fails here with an exception before any work is done.
        Intrinsics.checkNotNullParameter(input, "input");

        // The input is a List, so collectionSizeOrDefault returns its exact size and the fallback
        // of 10 never applies.
        ArrayList<Country> output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input, 10));
        for (NetworkCountry item : input) {
            String code = item.getCode();
            String name = item.getName();
            String dialCode = item.getDialCode();
            // The constructor takes name before code, unlike the order code, name read above.
            output.add(new Country(name, code, dialCode));
        }
        return output;
    }
}
