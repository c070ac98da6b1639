package app.ui

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails

private const val TAG =
    "EtransferPaymentsRepository"

object EtransferActions {
    /**
     * The metadata is sent as its toString() text, not as a structured value.
     */
    suspend fun refreshStatus(repository: EtransferPaymentRepository, details: ReceivedEtransferDetails) {
        repository.refreshStatus(details.transfer.referenceNumber, details.metadata.toString())
    }

    suspend fun deposit(repository: EtransferPaymentRepository, details: ReceivedEtransferDetails) {
        val account = details.account
        // Without a destination account, nothing is sent to the repository; only a warning is
        // logged.
        if (account != null) {
            repository.deposit(details.transfer.referenceNumber, account.accountIdObj, details.message)
        }
        else {
            Logger.get().warn(TAG, "will not accept a transfer without a destination account")
        }
    }

    suspend fun acknowledge(repository: EtransferPaymentRepository, details: ReceivedEtransferDetails) {
        repository.acknowledge(details.transfer.referenceNumber, details.message)
    }
}
