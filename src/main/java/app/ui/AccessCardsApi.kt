package app.ui

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccessCardsApi {

    @GET("v1/cards")
    suspend fun fetchCards(): List<AccessCard>

    /**
     * Returns the card as the server now holds it; its status may differ from the one asked for.
     */
    @PUT("v1/cards/{cardNumber}/status")
    suspend fun updateCardStatus(@Path("cardNumber") cardNumber: String, @Body status: CardStatusHolder): AccessCard

    @POST("v1/cards/activate")
    suspend fun activateCard(@Body request: ActivateCardRequest): AccessCard

    @POST("v1/cards/{cardNumber}/pin-reset")
    suspend fun requestPinReset(@Path("cardNumber") cardNumber: String): PinReset
}
