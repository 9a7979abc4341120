/*
 * Maps network address records to database address rows, resolving each country code through a use
 * case, and maps database rows to domain addresses. The list mapper keeps a reference to this
 * outer mapper and calls its single-item mapper for each element, so one failed lookup aborts the
 * whole list. Domain mapping is synchronous and field-for-field.
 */
package app.address.mapper

import app.db.entity.DBAddress
import app.domain.core.Result
import app.domain.core.SuspendFunction
import app.domain.core.Transformer
import app.domain.login.FindCountryByCodeUseCase
import com.beldemex.docademic.commons.exception.NetworkAddressMapperException
import com.beldemex.docademic.data.network.entities.NetworkAddress
import com.beldemex.docademic.domain.entities.Address
import javax.inject.Inject

class AddressMapper @Inject constructor(
    val findCountryByCodeUseCase: FindCountryByCodeUseCase
) {

    /**
     * Built with this before networkToDBAddressMapper is assigned; it works only because that
     * field is read later, inside perform, not during construction.
     */
    val networkToDBAddressListMapper: SuspendFunction<List<NetworkAddress>, List<DBAddress>> =
        NetworkAddressListMapper(this)

    val networkToDBAddressMapper: SuspendFunction<NetworkAddress, DBAddress> =
        object : SuspendFunction<NetworkAddress, DBAddress> {
            override suspend fun perform(input: NetworkAddress): DBAddress {
                // The country lookup runs once per address and suspends here.
                val countryResult = findCountryByCodeUseCase.executeNow(input.countryCode)

                // Any result other than Success throws, carrying the offending network address.
                if (countryResult !is Result.Success)
                    throw NetworkAddressMapperException(input)

                // The lookup's pair supplies two arguments: first follows location and second
                // comes last.
                return DBAddress(
                    input.addressId,
                    input.formattedAddress,
                    input.label,
                    input.interior,
                    input.instructions,
                    input.location,
                    countryResult.data.first,
                    input.phone,
                    input.postalCode.code,
                    countryResult.data.second
                )
            }
        }

    val domainAddressMapper: Transformer<DBAddress, Address> = DomainAddressMapper()

    class NetworkAddressListMapper constructor(private val addressMapper: AddressMapper) :
        SuspendFunction<List<NetworkAddress>, List<DBAddress>> {

        override suspend fun perform(input: List<NetworkAddress>): List<DBAddress> {
            // Pre-sized to the input count; an empty input yields an empty list.
            val list = ArrayList<DBAddress>(input.size)

            // Elements map one after another in input order, and an exception discards the partial
            // list.
            input.forEach { networkAddress ->
                val address = addressMapper.networkToDBAddressMapper.perform(networkAddress)
                list.add(address)
            }

            return list
        }
    }

    class DomainAddressMapper : Transformer<DBAddress, Address> {

        override fun transform(input: DBAddress): Address {
            return Address(
                id = input.id,
                formattedAddress = input.formattedAddress,
                label = input.label,
                interior = input.interior,
                instructions = input.instructions,
                location = input.location,
                country = input.country,
                postalCode = input.postalCode,
                phone = input.phone,
                place = input.place
            )
        }
    }
}
