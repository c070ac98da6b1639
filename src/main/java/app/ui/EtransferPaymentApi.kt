/*
 * Retrofit API for the payment lifecycle: receiving, authenticating, accepting or declining,
 * cancelling, resending, and sending. Every call except authenticatePayment is a suspend function.
 * authenticatePayment returns a Call that does nothing until the caller executes or enqueues it.
 */
package app.ui

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EtransferPaymentApi {

    /**
     * Returns Unit, so a failure can only surface as an exception from Retrofit.
     */
    @DELETE("v2/etransfers/payments/{paymentReferenceId}")
    suspend fun cancelPayment(@Path("paymentReferenceId") paymentReferenceId: String)

    /**
     * The nullable return lets an empty body come back as null rather than a transfer.
     */
    @GET("v2/etransfers/payments/{paymentReferenceNumber}/receive")
    suspend fun getReceivedTransfer(@Path("paymentReferenceNumber") txId: String): ReceivedETransfer?

    @POST("v2/etransfers/payments/{paymentReferenceNumber}/receive/authenticate")
    fun authenticatePayment(
        @Path("paymentReferenceNumber") txId: String, @Body body: SecurityAnswerRequest
    ): Call<Any?>

    /**
     * Sends the AcceptRequest body, which carries the destination account and an optional memo.
     */
    @POST("v2/etransfers/payments/{paymentReferenceNumber}/receive/accept")
    suspend fun acceptPayment(
        @Path("paymentReferenceNumber") txId: String, @Body body: AcceptRequest
    )

    /**
     * The body's reason may be null, since DeclineRequest allows it.
     */
    @POST("v2/etransfers/payments/{paymentReferenceNumber}/receive/decline")
    suspend fun declinePayment(
        @Path("paymentReferenceNumber") txId: String, @Body body: DeclineRequest
    )

    /**
     * Has no request body; only the id in the path selects the payment.
     */
    @POST("v2/etransfers/payments/{paymentReferenceId}/resend-notification")
    suspend fun resendNotification(@Path("paymentReferenceId") txId: String)

    @POST("v2/etransfers/payments/regular-payment")
    suspend fun sendRegularPayment(
        @Body body: SendEtransferRequest
    ): SendEtransferResponse

    /**
     * Takes the same request and response types as sendRegularPayment and differs only in
     * endpoint.
     */
    @POST("v2/etransfers/payments/account-alias-payment")
    suspend fun sendToAccountAlias(
        @Body body: SendEtransferRequest
    ): SendEtransferResponse
}
