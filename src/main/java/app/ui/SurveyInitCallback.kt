/*
 * Receives the SDK init result. On success it logs, registers the shared form listener and then
 * runs onReady; on error it only logs.
 */
package app.ui

import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital

class SurveyInitCallback(
    private val onReady: () -> Unit
) : MDResultCallback {
    override fun onSuccess() {
        Logger.logger(MedalliaSurveyManager.TAG).log("SDK Init Success")
        MedalliaDigital.setFormListener(MedalliaSurveyManager.formListener())
        // Runs after registration, so code in onReady finds the listener in place.
        onReady()
    }
    override fun onError(error: MDExternalError) {
        Logger.logger(MedalliaSurveyManager.TAG).error("SDK Init Error: ${error.errorCode}, ${error.message}")
    }
}
