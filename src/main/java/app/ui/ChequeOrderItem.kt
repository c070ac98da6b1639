package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder
import com.google.gson.annotations.SerializedName

/**
 * @property accountId - The id of the account for the cheque order.
 * @property chequeOrder - The cheque order details.
 */
public data class ChequeOrderItem(
    @SerializedName(value = "accountID")
    public val accountId: AccountID,
    @SerializedName(value = "chequeOrder")
    public val chequeOrder: ChequeOrder
)
