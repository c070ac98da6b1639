/*
 * Receives the result of one showForm call. Each outcome records a page event and logs formName,
 * then calls onShown on success or onFailed with the SDK error.
 */
package app.ui

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDResultCallback

class SurveyShowCallback(
    private val formName: String,
    private val onShown: () -> Unit,
    private val onFailed: (MDExternalError) -> Unit
) : MDResultCallback {
    override fun onSuccess() {
        AnalyticsHelper.trackPage(AnalyticsHelper.PageName.LIVE_CHAT_SURVEY_DISPLAYED)
        Logger.logger(MedalliaSurveyManager.TAG).log("Successfully showed form : $formName")
        // Runs after tracking and logging, so an exception thrown here does not skip them.
        onShown()
    }
    override fun onError(error: MDExternalError) {
        AnalyticsHelper.trackPage(AnalyticsHelper.PageName.LIVE_CHAT_SURVEY_NOT_DISPLAYED)
        Logger.logger(MedalliaSurveyManager.TAG)
            .error("Failed to show form :  $formName -> Reason : ${error.errorCode} - ${error.message}")
        onFailed(error)
    }
}
