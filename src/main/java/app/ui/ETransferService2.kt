/*
 * Declares the Retrofit endpoints for a single e-transfer profile resource: fetching, creating and
 * replacing it, plus reading its limits. Each call suspends and returns the parsed body.
 */
package app.ui

import ca.teldelor.MobileBanking.models.ETransferProfile
import java.io.IOException
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET

interface ETransferService2 {
  /**
   * Non-2xx replies throw HttpException and network failures throw IOException; the annotation
   * exposes both to Java callers.
   */
  @Throws(HttpException::class, IOException::class)
  @GET("v2/etransfers/profile")
  suspend fun getProfile(): ETransferProfile

  @Throws(HttpException::class, IOException::class)
  @POST("v2/etransfers/profile")
  suspend fun createProfile(@Body profile: ETransferProfile): ETransferProfile

  @Throws(HttpException::class, IOException::class)
  @PUT("v2/etransfers/profile")
  suspend fun updateProfile(@Body profile: ETransferProfile): ETransferProfile

  @GET("v2/etransfers/profile/limits")
  suspend fun getLimits(): ETransferLimits
}
