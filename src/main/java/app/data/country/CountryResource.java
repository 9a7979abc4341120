/*
 * A ValueHolder for a country list that counts as valid only when the list is non-null and holds
 * at least one country.
 */
package app.data.country;

import app.common.ValueHolder;

import com.beldemex.docademic.domain.entities.Country;

import java.util.Collection;
import java.util.List;

public final class CountryResource extends ValueHolder<List<? extends Country>> {
    @Override
    public boolean isValid() {
        Collection<? extends Country> value = this.value;
        return value != null && !value.isEmpty();
    }
}
