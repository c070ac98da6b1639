package app.ui

import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupLevel

/**
 * Step-up states.
 */
sealed class StepupState {
    /**
     * These states are singletons compared by identity; only Challenge carries data.
     */
    object Initial : StepupState()
    object Pending : StepupState()
    object Verified : StepupState()
    object Failed : StepupState()
    object NotLinked : StepupState()

    /** Step-up challenge carrying a value and its [StepupLevel]. */
    data class Challenge(
        val value: String,
        val level: StepupLevel = StepupLevel.CONDITIONAL
    ) : StepupState()
}
