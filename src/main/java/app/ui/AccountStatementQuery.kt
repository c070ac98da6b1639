package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID

/**
 * Statement query parameters
 * @property accountId to fetch statements from
 */
public data class AccountStatementQuery(
    @field:JsonKey(name = "accountId")
    val accountId: AccountID,
)
