/*
 * Declares the Retrofit suspend endpoints for listing sent and received e-transfers over a date
 * window, and for fetching one sent payment and its status history. Dates travel as already
 * formatted strings in the start-date and end-date query parameters.
 */
package app.ui

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EtransferApi {

    @GET("v2/etransfers/sent")
    suspend fun getSent(@Query("start-date") startDate: String, @Query("end-date") endDate: String): List<EtransferPayment>

    @GET("v2/etransfers/received")
    suspend fun getReceived(@Query("start-date") startDate: String, @Query("end-date") endDate: String): List<ReceivedEtransfer>

    @GET("v2/etransfers/sent/{paymentReferenceNumber}")
    suspend fun getSentPayment(@Path("paymentReferenceNumber") referenceNumber: String): EtransferPayment

    @GET("v2/etransfers/sent/{paymentReferenceNumber}/history")
    suspend fun getHistory(@Path("paymentReferenceNumber") referenceNumber: String): List<StatusHistory>

}
