/*
 * Accepts a received e-transfer. performTransfer launches a coroutine in the given scope that runs
 * the use case on the details. On success it reports the transfer's reference number; on failure
 * it reports an error resolved from the exception. The secondary constructor builds the use case
 * from the holder's repository and runs it in the holder's viewModelScope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReceivedEtransferAcceptTask(
    view: FormResultView,
    private val useCase: ReceivedEtransferUseCase,
    private val scope: CoroutineScope,
    details: ReceivedEtransferDetails,
) : ETransferConfirmPresenter(view, details) {

    /**
     * The cast throws ClassCastException when the holder is not a BaseViewModel.
     */
    constructor(
        view: FormResultView,
        viewModel: MortgageInfoHolder,
        details: ReceivedEtransferDetails,
    ) : this(
        view,
        ReceivedEtransferUseCase(viewModel.repository),
        (viewModel as BaseViewModel).viewModelScope,
        details
    )

    override fun performTransfer() {
        scope.launch {
            // The receipt appears only after submit returns; any other Exception shows an error instead.
            try {
                useCase(details)
                onResult(details.transfer.referenceNumber)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(ErrorResolver.resolve(e))
            }
        }
    }
}
