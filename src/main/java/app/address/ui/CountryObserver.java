/*
 * Observer that copies each Country it sees, null included, into the owning AddressFormState's
 * selectedCountry so that field follows the observed source.
 */
package app.address.ui;

import com.beldemex.docademic.domain.entities.Country;

import androidx.lifecycle.Observer;

public final class CountryObserver<T> implements Observer<Country> {
    public final AddressFormState owner;

    @Override
    public void onChanged(Country it) {
        owner.selectedCountry.setValue(it);
    }

    public CountryObserver(AddressFormState owner) {
        this.owner = owner;
    }
}
