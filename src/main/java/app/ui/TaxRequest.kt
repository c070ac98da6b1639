/*
 * Request body for the tax calculation call: the source account, an amount, and a flag for whether
 * that amount is the net amount.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TaxRequest(
    @SerializedName(value = "sourceAccount") val sourceAccount: AccountID,
    @SerializedName(value = "amount") val amount: BigDecimal,
    @SerializedName(value = "basedOnNetAmount") val basedOnNetAmount: Boolean,
)
