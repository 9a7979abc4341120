/*
 * Keeps a local address store in step with a remote address service. Each suspend method calls the
 * service, passes the raw response to the response mapper with a callback that records whether the
 * call succeeded and captures the returned body, then writes mapped rows to the DAO. Reads come
 * only from the DAO as LiveData, so observers of getAddresses see server data only after it has
 * been written locally. The success flags and captured bodies are plain locals set inside that
 * callback, so they stay false or null if the callback does not run.
 */
package app.address.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import app.chat.data.AddressDao
import app.network.response.ResponseMapper
import com.beldemex.docademic.data.network.entities.CreateAddressParameters
import com.beldemex.docademic.data.network.entities.NetworkAddress
import com.beldemex.docademic.data.network.entities.UpdateAddressParameters
import com.beldemex.docademic.data.network.services.AddressService
import com.beldemex.docademic.domain.entities.Address
import logging.Logger
import javax.inject.Inject

class DefaultAddressRepository @Inject constructor(
    private val responseMapper: ResponseMapper,
    private val addressService: AddressService,
    private val addressDao: AddressDao,
    private val addressMapper: AddressMapper
) : AddressRepository {

    /**
     * Empties the local store only; the server is not contacted, and the result is true unless
     * deleteAll throws.
     */
    override fun clearStoredAddresses(): Boolean {
        addressDao.deleteAll()

        return true
    }

    override suspend fun refreshAddresses(): Boolean {
        var success = false
        // Stays null unless the response was successful, so a failed fetch leaves the stored rows
        // untouched.
        var addresses: List<NetworkAddress>? = null

        addressService.getAddresses()
            .let { networkResponse ->
                responseMapper.map(networkResponse, false) { response, networkAddresses ->
                    success = response.isSuccessful
                    if (success) {
                        addresses = networkAddresses
                    }
                }
            }

        // No deleteAll runs here, so rows missing from the fetched list are not removed by this
        // method.
        addresses?.let {
            addressMapper.networkToDBAddressListMapper.perform(it).also { list ->
                addressDao.insertAll(list)
            }
        }

        return success
    }

    override suspend fun createAddress(parameters: CreateAddressParameters): Boolean {
        var success = false
        var networkAddress: NetworkAddress? = null

        Logger.verbose("Create Address Body: \n$parameters")

        addressService.createAddress(parameters)
            .let { networkResponse ->
                responseMapper.map(networkResponse, false) { response, networkAddressResponse ->
                    success = response.isSuccessful
                    // The body is captured whether or not the call succeeded; the check below
                    // decides whether it is stored.
                    networkAddress = networkAddressResponse
                }
            }

        if (success) {
            networkAddress?.let {
                addressMapper.networkToDBAddressMapper.perform(it).also { address ->
                    addressDao.insert(address)
                }
            }
        }

        return success
    }

    override suspend fun deleteAddress(address: Address): Boolean {
        var success = false

        // The local copy is removed before the server is asked to delete it
        addressDao.deleteById(address.id)

        // If the server call fails, the row stays deleted locally and false is returned.
        addressService.deleteAddress(address.id)
            .let { networkResponse ->
                responseMapper.map(networkResponse, true) { response, _ ->
                    success = response.isSuccessful
                }
            }

        return success
    }

    /**
     * Every list the DAO emits is converted again, item by item, into domain addresses.
     */
    override fun getAddresses(): LiveData<List<Address>> =
        map(addressDao.getAll()) { allItems ->
            allItems.map { addressMapper.domainAddressMapper.transform(it) }
        }

    override suspend fun updateAddress(
        addressId: String,
        parameters: UpdateAddressParameters
    ): Boolean {
        var success = false
        var networkAddress: NetworkAddress? = null

        addressService.updateAddress(addressId, parameters)
            .let { networkResponse ->
                responseMapper.map(networkResponse, false) { response, networkAddressResponse ->
                    success = response.isSuccessful
                    networkAddress = networkAddressResponse
                }
            }

        // The address stored is the server's returned copy, not the parameters that were sent.
        if (success) {
            networkAddress?.let {
                addressMapper.networkToDBAddressMapper.perform(it).also { address ->
                    addressDao.insert(address)
                }
            }
        }

        return success
    }
}
