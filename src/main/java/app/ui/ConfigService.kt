/*
 * Retrofit interface with suspend calls: getOffers fetches the offer list by GET, and getOffer
 * posts a ContentAction to one offer's path. Both declare HttpException and IOException.
 */
package app.ui

import java.io.IOException
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConfigService {

  @GET("campaign/offers")
  @Throws(HttpException::class, IOException::class)
  suspend fun getOffers(): List<OfferItem>

  @POST("campaign/offer/{offerId}")
  @Throws(HttpException::class, IOException::class)
  suspend fun getOffer(
    @Path("offerId") offerId: String,
    @Body action: ContentAction
  ): ApiResult2<Unit>

}
