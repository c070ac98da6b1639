/*
 * Turns AddressService calls into results for callers: searchAddresses emits one filtered item
 * list through a cold flow, and getAddressDetail returns the first detail item, with both logging
 * what came back.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AddressRepository @Inject constructor(private val service: AddressService) {

    /**
     * The request runs only when the flow is collected, and runs again on each collection.
     */
    suspend fun searchAddresses(searchTerm: String, lastId: String): Flow<List<Address2>> = flow {
        val response = service.getAddresses(searchTerm = searchTerm, lastId = lastId)
        // Logging
        Logger.get().info("Address Response", response.items.toString())

        // Keeps only items whose next() is exactly "Retrieve"; an empty list is emitted if none
        // match.
        emit(response.items.filter { it.next().contentEquals("Retrieve") })
    }

    suspend fun getAddressDetail(id: String) : AddressDetail? {
        val response = service.getAddressDetail(id = id)
        // Logging
        response.items.firstOrNull()?.let {
            Logger.get().info("Address Detail ($id) : ", it.address() + ", " + it.city() + " " + it.province() + " " + it.postalCode())
        }

        // Null when the response has no items.
        return response.items.firstOrNull()
    }
}
