package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest
import javax.inject.Inject
import retrofit2.await

class EtransferPaymentRepository @Inject constructor(
    private val api: EtransferPaymentApi,
    private val cache: CacheStore
) {
    @Throws
    suspend fun getReceivedTransfer(txnId: String): ReceivedETransfer? {
        return api.getReceivedTransfer(txnId)
    }

    @Throws
    suspend fun acceptWithSecurityAnswer(txnId: String, answer: String) {
        // await suspends until the Call finishes and throws on failure, so the cache is only
        // cleared after success.
        api.authenticatePayment(txnId, SecurityAnswerRequest(answer)).await()
        cache.clear()
    }

    @Throws
    suspend fun accept(txnId: String, toAccount: AccountID, memo: String?) {
        api.acceptPayment(txnId, AcceptRequest(toAccount, memo))
        cache.clear()
    }

    suspend fun cancel(paymentReferenceNumber: String) {
        // The cache is cleared before the call, so it is dropped even if cancelling fails.
        cache.clear()
        api.cancelPayment(paymentReferenceNumber)
    }

    /**
     * Unlike accept, decline leaves the cache as it is.
     */
    suspend fun decline(txnId: String, reason: String?) {
        api.declinePayment(txnId, DeclineRequest(reason))
    }

    suspend fun resendNotification(txnId: String) {
        api.resendNotification(txnId)
    }


    suspend fun sendRegularPayment(sendEtransferRequest: SendEtransferRequest): SendEtransferResponse {
        // If the send throws, the cache is kept.
        val response = api.sendRegularPayment(sendEtransferRequest)
        cache.clear()
        return response
    }

    suspend fun sendToAccountAlias(sendEtransferRequest: SendEtransferRequest): SendEtransferResponse {
        val response = api.sendToAccountAlias(sendEtransferRequest)
        cache.clear()
        return response
    }

}
