package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder

/**
 * @property accountId - The id of the account for the cheque order.
 * @property chequeOrder - The cheque order details.
 */
public data class ChequeOrderItem(
    @JsonName(value = "accountID")
    public val accountId: AccountID,
    @JsonName(value = "chequeOrder")
    public val chequeOrder: ChequeOrder
)
