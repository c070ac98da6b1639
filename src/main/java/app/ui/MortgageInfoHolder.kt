/*
 * Fetches a received e-transfer by reference number and reports it through callbacks, keeping the
 * latest LiveData until `clear` drops it.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer
import javax.inject.Inject

class MortgageInfoHolder @Inject constructor(val repository: EtransferPaymentRepository) : BaseViewModel(), ETransferService {

    private var transferLiveData: LiveData<ApiResult<ReceivedETransfer>>? = null

    override fun fetch(referenceNumber: String, owner: LifecycleOwner, success: SuccessCallback<ReceivedETransfer>, error: ErrorCallback) {
        val liveData = liveData<ApiResult<ReceivedETransfer>> {
            // Any exception is passed through `ErrorResolver` into an error `ApiResult`, so the
            // callbacks see either the transfer or a resolved error.
            runCatching { repository.getReceivedTransfer(referenceNumber) }
                .onSuccess { emit(ApiResult(it)) }
                .onFailure { emit(ApiResult(ErrorResolver.resolve(it))) }
        }
        // Each fetch replaces the previously stored LiveData.
        transferLiveData = liveData
        ResultObserver(success, error).observe(owner, liveData)
    }

    override fun clear() {
        transferLiveData = null
    }
}
