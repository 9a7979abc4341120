/*
 * One suspend-style lookup that completes with the full list of Country values.
 */
package app.data.country;

import com.beldemex.docademic.domain.entities.Country;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CountryRepository {
    Object getCountries(Continuation<? super List<Country>> continuation);
}
