package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID

/**
 * Statement file query parameters
 * @property id of the file to fetch
 * @property accountId of the file
 */
public data class StatementFileQuery(
    @field:JsonKey(name = "id")
    public val id: String,
    @field:JsonKey(name = "accountId")
    public val accountId: AccountID,
)
