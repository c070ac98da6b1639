/*
 * Wraps the three repository calls that settle a received e-transfer on
 * EtransferPaymentRepository, each keyed by the transfer's reference number.
 */
package app.ui

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails

private const val TAG =
    "EtransferPaymentsRepository"

object EtransferActions {
    /**
     * The answer (the details' note) is sent as its toString() text, so a missing one goes as "null".
     */
    suspend fun refreshStatus(repository: EtransferPaymentRepository, details: ReceivedEtransferDetails) {
        repository.acceptWithSecurityAnswer(details.transfer.referenceNumber, details.note.toString())
    }

    suspend fun deposit(repository: EtransferPaymentRepository, details: ReceivedEtransferDetails) {
        val account = details.account
        // Without a destination account nothing goes to the repository and only a warning is
        // logged, so the caller sees no error.
        if (account != null) {
            repository.accept(details.transfer.referenceNumber, account.accountIdObj, details.extraOrNull)
        }
        else {
            Logger.get().warn(TAG, "will not accept a transfer without a destination account")
        }
    }

    suspend fun acknowledge(repository: EtransferPaymentRepository, details: ReceivedEtransferDetails) {
        // Sends decline with the same optional extra that deposit passes to accept.
        repository.decline(details.transfer.referenceNumber, details.extraOrNull)
    }
}
