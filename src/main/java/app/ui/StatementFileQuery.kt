package app.ui

import com.google.gson.annotations.SerializedName
import ca.teldelor.MobileBanking.accounts.data.models.AccountID

/**
 * Statement file query parameters
 * @property id of the file to fetch
 * @property accountId of the file
 */
public data class StatementFileQuery(
    @SerializedName("id")
    public val id: String,
    @SerializedName("accountId")
    public val accountId: AccountID,
)
