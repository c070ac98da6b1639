package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Body of a mortgage prepayment: the paying account, the mortgage, the amount in dollars and the
 * date of the request (sent as ISO-8601 text).
 */
class TransferRequest(
    val sourceAccountId: AccountID,
    val targetAccountId: AccountID,
    val amount: BigDecimal,
    date: ZonedDateTime,
) {
    val transferDate: String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date)
}
