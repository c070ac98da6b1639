package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AddressRepository @Inject constructor(private val service: AddressService) {

    suspend fun searchAddresses(searchTerm: String, lastId: String): Flow<List<Address>> = flow {
        val response = service.getAddresses(searchTerm = searchTerm, lastId = lastId)
        // Logging
        CallUtils.getInstance().log("Address Response", response.results().toString())

        emit(response.results().filter { it.type().contentEquals("Retrieve") })
    }

    suspend fun getAddressDetail(id: String) : AddressDetail? {
        val response = service.getAddressDetail(id = id)
        // Logging
        response.items().firstOrNull()?.let {
            CallUtils.getInstance().log("Address Detail ($id) : ", it.streetNumber() + " " + it.street() + ", " + it.city() + " " + it.province() + " " + it.postalCode())
        }

        return response.items().firstOrNull()
    }
}
