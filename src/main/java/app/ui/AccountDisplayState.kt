/*
 * Holds how one account is displayed, written to and read from JSON under the field names given in
 * each annotation.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import com.google.gson.annotations.SerializedName

public data class AccountDisplayState @JvmOverloads constructor(
    @SerializedName(value = "accountId")
    public val accountId: AccountID,
    @SerializedName(value = "displayName")
    public val displayName: String = "x",
    @SerializedName(value = "depositAccount")
    public val depositAccount: Boolean = true,
    @SerializedName(value = "displayNameModified")
    public val displayNameModified: Boolean = true
)
