package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import java.math.BigDecimal
import app.ui.hEW

/**
 * Request body for calculateTaxes, and each property is sent under its own name.
 */
internal data class TaxRequest(
    @hEW(read = "sourceAccount") val sourceAccount: AccountID,
    @hEW(read = "amount") val amount: BigDecimal,
    @hEW(read = "basedOnNetAmount") val basedOnNetAmount: Boolean,
)
