/*
 * Deposits a received transfer, first calling refreshStatus when the transfer is flagged as
 * needing authentication.
 */
package app.ui

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails
import javax.inject.Inject

class ReceivedEtransferUseCase @Inject constructor(private val repository: EtransferPaymentRepository) {

    @Throws
    suspend operator fun invoke(details: ReceivedEtransferDetails) {
        if (details.transfer.authenticationRequired) {
            EtransferActions.refreshStatus(repository, details)
            // This is set only after refreshStatus returns, so the flag stays true if it throws.
            details.transfer.authenticationRequired = false
        }
        EtransferActions.deposit(repository, details)
    }
}
