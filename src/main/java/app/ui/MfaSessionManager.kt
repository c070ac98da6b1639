package app.ui

/** The host of the step-up code screens; told when the user leaves a blocking screen. */
interface MfaSessionManager {
    fun handleBlockerExit()
}
