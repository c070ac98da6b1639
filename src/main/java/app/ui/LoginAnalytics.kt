/*
 * Builds the attribute map for a completed login and passes it to AnalyticsHelper.trackLogin. The
 * name of the login type is also sent as the login method, and the remember-me and MFA flags are
 * packed into one formatted login state.
 */
package app.ui

import android.content.Context
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.DataKey
import javax.inject.Inject

/** Tracks the completed login analytics event. */
class LoginAnalytics @Inject constructor(
    private val context: Context,
) {

    suspend fun trackLogin(rememberMe: Boolean, biometric: Boolean, mfaSettings: MfaSettings?) {
        val attributes = mutableListOf(DataKey.IS_REMEMBER_ME to rememberMe)
        // The MFA flag is added only when mfaSettings and mfaEnabled are both non-null. A null
        // mfaSettings sends only the remember-me pair.
        mfaSettings?.mfaEnabled?.let { attributes.add(DataKey.IS_MFA_ENABLED to it) }
        val loginType = if (biometric) AnalyticsHelper.LoginType.BIOMETRICS else AnalyticsHelper.LoginType.PASSWORD
        val actionData = mapOf(
            DataKey.LOGIN_TYPE to loginType,
            DataKey.LOGIN_STATE to AnalyticsHelper.formatPairs(attributes),
            DataKey.CUSTOMER_ID to AnalyticsHelper.getCustomerId(context).toString(),
        )
        AnalyticsHelper.trackLogin(
            type = AnalyticsHelper.LoginActionType.Complete,
            loginMethod = loginType.name,
            dataMap = actionData.toMutableMap<Any, Any>(),
        )
    }
}
