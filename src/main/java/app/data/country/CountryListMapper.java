package app.data.country;

import com.beldemex.docademic.data.network.entities.NetworkCountry;
import com.beldemex.docademic.domain.entities.Country;

import app.domain.core.ListTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import q.a.g1.s2;

/**
 * Maps one Country per NetworkCountry, keeping input order; an empty input gives an empty list.
 */
public final class CountryListMapper implements ListTransformer {

    @Override
    public Object transform(Object obj) {
        List<NetworkCountry> input = (List<NetworkCountry>) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        ArrayList<Country> output = new ArrayList<>(s2.C(input, 10));
        for (NetworkCountry item : input) {
            String code = item.a();
            String name = item.b();
            String dialCode = item.c();
            // The constructor takes name before code, unlike the accessor order a(), b().
            output.add(new Country(name, code, dialCode));
        }
        return output;
    }
}
