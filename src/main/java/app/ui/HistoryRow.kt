package app.ui

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.NotificationStatus
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus
import java.math.BigDecimal
import java.util.Date

/** One row of the e-Transfer history list: a date header or a transfer. */
sealed class HistoryRow {

    /** Starts the group of transfers made on [date]. */
    data class HistoryHeader(val date: Date) : HistoryRow()

    /** A sent ([isSent]) or received transfer, named by its [referenceId]. */
    data class HistoryItem @JvmOverloads constructor(
        val isSent: Boolean,
        val referenceId: String,
        val contactName: String,
        val amount: BigDecimal,
        val date: Date?,
        val paymentStatus: PaymentStatus?,
        val notificationStatus: NotificationStatus? = null,
        val account: AccountReference?,
        val message: String?,
        val contact: ContactValue? = null,
        val expiryDate: Date? = null,
    ) : HistoryRow()
}
