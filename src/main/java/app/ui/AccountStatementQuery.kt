package app.ui

import com.google.gson.annotations.SerializedName
import ca.teldelor.MobileBanking.accounts.data.models.AccountID

/**
 * Statement query parameters
 * @property accountId to fetch statements from
 */
public data class AccountStatementQuery(
    @SerializedName("accountId")
    val accountId: AccountID,
)
