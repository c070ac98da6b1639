package app.ui

import com.teldelor.mobile.sdk.secure.conditionalmfaflow.ConditionalMFAParentFragment
import androidx.fragment.app.Fragment
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupLevel
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.viewmodels.ConditionalMFAViewModel

/** The host of the step-up code screens; told when the user leaves a blocking screen. */
interface MfaSessionManager {
    /** The step-up session's state: its level, state value, channels and outcome streams. */
    val viewModel: ConditionalMFAViewModel

    fun handleBlockerExit()

    /** Sends the answers of the current node and goes on with the step that comes back. */
    fun proceed()

    /** Shows [fragment] as the screen of [stage]. */
    fun showFragment(fragment: Fragment, stage: String)

    companion object {
        /** A session screen for one step-up at [level]; its session ids start with [source]. */
        fun create(level: StepupLevel, source: String) = ConditionalMFAParentFragment.newInstance(level, source)
    }
}
