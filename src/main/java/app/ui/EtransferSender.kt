package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sends the e-Transfer confirmed on ETransferConfirmFragment. The result's data is the Interac
 * reference number; a failed send gives the resolved error.
 */
class EtransferSender @Inject constructor(
    private val repository: EtransferPaymentRepository
) : ViewModel() {

    fun submit(request: SendEtransferRequest): LiveData<ApiResult<String>> {
        val result = MutableLiveData<ApiResult<String>>()
        viewModelScope.launch {
            result.postValue(
                runCatching {
                    // A contact registered for autodeposit is paid through its alias, with no security question.
                    if (request.accountAliasReferenceNumber != null) repository.sendToAccountAlias(request)
                    else repository.sendRegularPayment(request)
                }.fold(
                    { ApiResult(it.interacReferenceNumber) },
                    { ApiResult<String>(ErrorResolver.resolve(it)) }
                )
            )
        }
        return result
    }
}
