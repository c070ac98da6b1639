package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.statement.data.model.Preference
import ca.teldelor.MobileBanking.statementpreferences.data.model.NotifyPreference

/**
 * Statement preference update
 */
public data class StatementPreferenceUpdate(
    @field:JsonKey(name = "accountId")
    public val accountId: AccountID,
    @field:JsonKey(name = "statementPreference")
    public val statementPreference: Preference,
    @field:JsonKey(name = "notifyPreference")
    public val notifyPreference: NotifyPreference,
    @field:JsonKey(name = "consent")
    public val consent: Boolean
)
