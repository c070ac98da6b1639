package app.ui

import ca.teldelor.MobileBanking.fragments.more.profile.banking_profile.api.ProfileKey
import ca.teldelor.MobileBanking.models.CustomerDetails
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse
import ca.teldelor.MobileBanking.models.api.FeedbackResponse
import com.google.gson.JsonObject
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Reads customer details with caching, and exposes the address / contact update calls.
 */
class ProfileRepository @Inject constructor(
    private val profileApi: ProfileApi,
    private val cacheStore: CacheStore
) {

    /** Updates the customer's address, drops the cached profile and emits the response. */
    suspend fun updateAddress(address: JsonObject): Flow<ApiResult2<FeedbackResponse>> = flow {
        // Nothing here runs until the flow is collected; calling this function alone sends no
        // request.
        val body = profileApi.updateAddress(address)
        // Eviction runs only after the update call returns; if it throws, the flow fails and the
        // cached profile stays, so the next read still serves the old copy.
        cacheStore.remove(ProfileKey.PROFILE)
        Logger.get().info("Address Updated :", body.body().toString())
        emit(body)
    }

    /** Updates the customer's contact details, drops the cached profile and emits the response. */
    suspend fun updateContact(contact: JsonObject): Flow<ApiResult2<FeedbackResponse>> = flow {
        val body = profileApi.updateContact(contact)
        cacheStore.remove(ProfileKey.PROFILE)
        Logger.get().info("Contact Updated :", body.body().toString())
        emit(body)
    }

    @Deprecated("prefer getProfile to get the unwrapped CustomerDetails model")
    @Throws(IOException::class, HttpException::class)
    suspend fun getCustomerDetailsResponse(refresh: Boolean = false): CustomerDetailsResponse {
        // The shouldRefresh lambda ignores its argument, so whether to refetch depends only on
        // refresh.
        return SuspendingFetchHelper.fetch(cacheStore, ProfileKey.PROFILE,
            shouldRefresh = { _ -> refresh },
            fetch = { profileApi.getProfile() })
    }

    /**
     * Returns the (possibly cached) customer details. When [refresh] is true a fresh copy is requested.
     */
    @Throws(IOException::class, HttpException::class)
    suspend fun getCustomerDetails(refresh: Boolean = false): CustomerDetails {
        return getCustomerDetailsResponse(refresh).customerDetails
    }

    /**
     * Only checks for a cached entry; never makes a request.
     */
    fun hasCachedProfile(): Boolean = cacheStore.get<Any>(ProfileKey.PROFILE) != null
}
