/*
 * Decides whether an MFA challenge is needed, from feature flags or the manager's observed state,
 * and holds the challenge's answer in result.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject

open class MfaChallengeViewModel @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val multifactorManager: MultifactorManager
): BaseViewModel() {

    val result = MutableLiveData<Boolean>()

    open fun requiresChallenge(): LiveData<FlowResult<Boolean>> {
        // Order matters: MFA off gives false even with CIAM on, and CIAM on gives true without
        // asking the manager.
        return when {
            !featureFlags.isMfaEnabled -> MutableLiveData(FlowResult.Data(false))
            featureFlags.isCiamEnabled -> MutableLiveData(FlowResult.Data(true))
            else -> multifactorManager.observeMfaEnabled()
                .map { normalize(it) }
        }
    }

    companion object {

        /**
         * Null or false values become false, so Data(null) becomes Data(false), while Success or
         * Failure without a value keep null.
         */
        private fun normalize(result: FlowResult<*>): FlowResult<Boolean> = when (result) {
            is FlowResult.Data<*> -> FlowResult.Data((result.value as Boolean?) == true)
            is FlowResult.Success<*> -> FlowResult.Success(result.value?.let { (it as Boolean?) == true })
            is FlowResult.Failure<*> -> FlowResult.Failure(
                result.error, result.value?.let { (it as Boolean?) == true }
            )
        }

    }

}
