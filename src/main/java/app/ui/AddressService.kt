/*
 * Declares the two Retrofit GET calls the repository uses, a search and a detail lookup, with
 * companion constants supplying each endpoint and the default query values, so callers pass only
 * searchTerm and lastId, or id.
 */
package app.ui

import retrofit2.http.GET
import retrofit2.http.Query

interface AddressService {

    /**
     * Each parameter becomes a named query parameter on the request URL; defaulted ones are sent
     * unless a caller overrides them.
     */
    @GET(GET_SEARCH_URL)
    suspend fun getAddresses(
        @Query("Country") country: String = DEFAULT_COUNTRY,
        @Query("OrderBy") orderBy: String = DEFAULT_ORDER_BY,
        @Query("Key") key: String = ADDRESS_COMPLETE_KEY,
        @Query("SearchTerm") searchTerm: String,
        @Query("LastId") lastId: String,
        @Query("LanguagePreference") language: String = "",
        @Query("SearchFor") searchFor: String = DEFAULT_SEARCH_FOR
    ): AddressResponse2

    @GET(GET_ADDRESS_URL)
    suspend fun getAddressDetail(
        @Query("Key") key: String = ADDRESS_COMPLETE_KEY,
        @Query("Id") id: String
    ): AddressDetailResponse2

    /**
     * Private, so these values are reachable only inside the interface, through its default
     * arguments and annotations.
     */
    companion object {
        private const val GET_SEARCH_URL =
            "https://ws1.postescanada-canadapost.ca/AddressComplete/Interactive/Find/v2.10/json3ex.ws?"
        private const val GET_ADDRESS_URL =
            "https://ws1.postescanada-canadapost.ca/AddressComplete/Interactive/RetrieveFormatted/v2.10/json3ex.ws?"
        private const val DEFAULT_COUNTRY = "CAN"
        private const val DEFAULT_ORDER_BY = "UserLocation"
        private const val DEFAULT_SEARCH_FOR = "Everything"

        private const val ADDRESS_COMPLETE_KEY = "YOUR_ADDRESS_COMPLETE_KEY"
    }
}
