package app.ui

/**
 * The end of a sign-in journey: the session's tokens, whether it was a step-up, and where the
 * sign-in was started from (onboarding or stories).
 */
data class CiamLoginResult(
    val sessionToken: String,
    val accessToken: String,
    val isStepUp: Boolean,
    val isFromOnboarding: Boolean = false,
    val isFromStories: Boolean = false,
)
