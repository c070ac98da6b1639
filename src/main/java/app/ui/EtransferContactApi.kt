/*
 * Retrofit API that returns a contact's payment options, with the contact id filling the path.
 */
package app.ui

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentOption
import retrofit2.http.GET
import retrofit2.http.Path

interface EtransferContactApi {

    @GET("v2/etransfers/contacts/{contact-id}/payment-options")
    suspend fun getPaymentOptions(@Path("contact-id") contactId: String): List<PaymentOption>

}
