/*
 * Gson model pairing an account ID with its statement and notify preferences.
 * PreferenceToggleContent builds a fresh instance on each toggle, changing one preference and
 * copying the other two fields.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.statement.data.model.Preference
import ca.teldelor.MobileBanking.statementpreferences.data.model.NotifyPreference
import com.google.gson.annotations.SerializedName

data class AccountStatementPreferences(
    @SerializedName("statementPreference")
    val statementPreference: Preference,
    @SerializedName("notifyPreference")
    val notifyPreference: NotifyPreference,
    @SerializedName("accountId")
    val accountId: AccountID
)
