package app.ui

import com.google.gson.annotations.SerializedName
import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.statement.data.model.Preference
import ca.teldelor.MobileBanking.statementpreferences.data.model.NotifyPreference

/**
 * Statement preference update
 */
public data class StatementPreferenceUpdate(
    @SerializedName("accountId")
    public val accountId: AccountID,
    @SerializedName("statementPreference")
    public val statementPreference: Preference,
    @SerializedName("notifyPreference")
    public val notifyPreference: NotifyPreference,
    @SerializedName("consent")
    public val consent: Boolean
)
