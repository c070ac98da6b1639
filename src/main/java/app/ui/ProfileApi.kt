/*
 * Declares the Retrofit endpoints for profile data: one GET and two POSTs that take prebuilt JSON
 * bodies.
 */
package app.ui

import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse
import ca.teldelor.MobileBanking.models.api.FeedbackResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ProfileApi {
    /**
     * Returns the parsed body directly, so a failed request throws instead of returning.
     */
    @Headers("Content-Type: application/json")
    @GET("profile/")
    suspend fun getProfile(): CustomerDetailsResponse

    @Headers("Content-Type: application/json")
    @POST("profile/address")
    suspend fun updateAddress(@Body request: JsonObject): Response<FeedbackResponse>

    @Headers("Content-Type: application/json")
    @POST("profile/contact")
    suspend fun updateContact(@Body request: JsonObject): Response<FeedbackResponse>
}
