/*
 * Reports survey outcomes from the SDK. On submit or dismiss, the listener records an analytics
 * action and then writes a log line under the manager's tag.
 */
package app.ui

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import com.medallia.digital.mobilesdk.MDFormListener
import com.medallia.digital.mobilesdk.MDFormListenerData

/**
 * The internal constructor limits creation to this module, and MedalliaSurveyManager holds the
 * instance that gets registered.
 */
class SurveyFormListener internal constructor() : MDFormListener() {
    override fun onFormSubmitted(data: MDFormListenerData) {
        AnalyticsHelper.trackAction(
            actionType = "Submit",
            actionName = "LIVE_CHAT_SURVEY_SUBMITTED"
        )
        Logger.forTag(MedalliaSurveyManager.TAG).log("Form Submitted")
    }

    override fun onFormDismissed(data: MDFormListenerData) {
        AnalyticsHelper.trackAction(
            actionType = "Dismiss",
            actionName = AnalyticsHelper.ActionName.LIVE_CHAT_SURVEY_DISMISSED.toString()
        )
        Logger.forTag(MedalliaSurveyManager.TAG).log("Form Dismissed")
    }
}
