package app.address.usecases;

import app.address.mapper.AddressRepository;
import app.domain.core.AsyncUseCase;

import com.beldemex.docademic.data.network.entities.UpdateAddressParameters;

import j.j_2;

import javax.inject.Inject;

public final class UpdateAddressUseCase extends AsyncUseCase {

    public final AddressRepository addressRepository;

    @Inject
    public UpdateAddressUseCase(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    @Override
    public Object execute(Object parameters, j.s.d continuation) {
        // Parameters must be a j_2 whose a is a String and b an UpdateAddressParameters; any
        // mismatch throws ClassCastException before the repository runs.
        j_2 pair = (j_2) parameters;
        String first = (String) pair.a;
        UpdateAddressParameters second = (UpdateAddressParameters) pair.b;
        return addressRepository.updateAddress(first, second, continuation);
    }
}
