package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReceivedEtransferSubmitTask(
    presenter: FormResultView,
    private val processor: ReceivedEtransferProcessor,
    private val scope: CoroutineScope,
    details: ReceivedEtransferDetails
) : ETransferConfirmPresenter(
    presenter, details
) {
    /**
     * Builds the processor from the request data and uses that view model's scope, so submission
     * is cancelled with it.
     */
    constructor(
        presenter: FormResultView,
        transactionState: DataHolder2,
        details: ReceivedEtransferDetails
    ) : this(
        presenter,
        ReceivedEtransferProcessor(transactionState.requestData()),
        transactionState.viewModelScope,
        details
    )

    override fun submit() {
        scope.launch {
            // Any Exception, including one thrown while showing the reference number, is turned
            // into a resolved error.
            try {
                processor.submit(details)
                showSubmitted(details.summary.referenceNumber)
            } catch (e: Exception) {

                showError(ErrorResolver.resolve(e))
            }
        }
    }
}
