/*
 * Settles one received e-transfer. When authentication is required, it first sends the note as the
 * security answer and clears the flag. It then always calls acknowledge, which calls decline on
 * the repository.
 */
package app.ui

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails
import javax.inject.Inject

class ReceivedEtransferProcessor @Inject constructor(
    private val paymentRepository: EtransferPaymentRepository,
) {

    suspend fun process(details: ReceivedEtransferDetails) {
        if (details.transfer.authenticationRequired) {
            EtransferActions.refreshStatus(paymentRepository, details)
            details.transfer.authenticationRequired = false
        }

        // acknowledge the payment
        EtransferActions.acknowledge(paymentRepository, details)
    }

}
