package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID

public data class AccountDisplayState @JvmOverloads constructor(
    @JsonName(value = "accountId")
    public val accountId: AccountID,
    @JsonName(value = "displayName")
    public val displayName: String = "x",
    @JsonName(value = "depositAccount")
    public val depositAccount: Boolean = true,
    @JsonName(value = "displayNameModified")
    public val displayNameModified: Boolean = true
)
