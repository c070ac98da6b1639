package app.ui

import com.teldelor.mobile.sdk.secure.conditionalmfaflow.ConditionalMFAParentFragment
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupLevel

/** The host of the step-up code screens; told when the user leaves a blocking screen. */
interface MfaSessionManager {
    fun handleBlockerExit()

    companion object {
        /** A session screen for one step-up at [level]; its session ids start with [source]. */
        fun create(level: StepupLevel, source: String) = ConditionalMFAParentFragment.newInstance(level, source)
    }
}
