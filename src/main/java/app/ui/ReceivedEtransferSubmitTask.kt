package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails
import kotlinx.coroutines.CancellationException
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
     * Builds the processor from the holder's repository and uses that view model's scope, so submission
     * is cancelled with it.
     */
    constructor(
        presenter: FormResultView,
        transactionState: MortgageInfoHolder,
        details: ReceivedEtransferDetails
    ) : this(
        presenter,
        ReceivedEtransferProcessor(transactionState.repository),
        transactionState.viewModelScope,
        details
    )

    override fun performTransfer() {
        scope.launch {
            // Any other Exception, including one thrown while showing the reference number, is
            // turned into a resolved error.
            try {
                processor.process(details)
                onResult(details.transfer.referenceNumber)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {

                onError(ErrorResolver.resolve(e))
            }
        }
    }
}
