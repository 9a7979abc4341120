/*
 * Builds a DefaultAddressRepository on every get() call from four injected dependencies: a
 * response mapper, the address network service, the address DAO and an address mapper. Each
 * dependency comes from its own Provider and is fetched again on each call, so every get() yields
 * a new repository and nothing is cached here. The module object is held only to be null-checked.
 */
package app.di.address;

import app.address.mapper.AddressMapper;
import app.address.mapper.DefaultAddressRepository;
import app.chat.data.AddressDao;
import app.network.response.ResponseMapper;

import com.beldemex.docademic.data.network.services.AddressService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressRepositoryFactory implements Provider {
    public final Provider<AddressDao> addressDaoProvider;
    public final Provider<AddressMapper> addressMapperProvider;
    public final AddressModule addressModule;
    public final Provider<AddressService> addressServiceProvider;
    public final Provider<ResponseMapper> apiResponseMapperProvider;

    public AddressRepositoryFactory(AddressModule addressModule2, Provider<ResponseMapper> provider, Provider<AddressService> provider2, Provider<AddressDao> provider3, Provider<AddressMapper> provider4) {
        this.addressModule = addressModule2;
        this.apiResponseMapperProvider = provider;
        this.addressServiceProvider = provider2;
        this.addressDaoProvider = provider3;
        this.addressMapperProvider = provider4;
    }

    @Override
    public Object get() {
        AddressModule addressModule = this.addressModule;
        // All four providers are resolved before any check runs, so a provider that throws does so
        // before any null check can name a missing argument.
        ResponseMapper responseMapper = this.apiResponseMapperProvider.get();
        AddressService addressService = this.addressServiceProvider.get();
        AddressDao addressDao = this.addressDaoProvider.get();
        AddressMapper addressMapper = this.addressMapperProvider.get();
        Objects.requireNonNull(addressModule);
        // Each check names the constructor parameter the value feeds, so a null from a provider
        // fails here under that name, before the repository is built.
        Intrinsics.checkNotNullParameter(responseMapper, "apiResponseMapper");
        Intrinsics.checkNotNullParameter(addressService, "addressService");
        Intrinsics.checkNotNullParameter(addressDao, "addressDao");
        Intrinsics.checkNotNullParameter(addressMapper, "addressMapper");
        DefaultAddressRepository defaultAddressRepository = new DefaultAddressRepository(responseMapper, addressService, addressDao, addressMapper);
        return defaultAddressRepository;
    }
}
