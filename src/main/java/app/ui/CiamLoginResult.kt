package app.ui

/** The end of a sign-in journey: the session's tokens, and whether it was a step-up. */
data class CiamLoginResult(
    val sessionToken: String,
    val accessToken: String,
    val isStepUp: Boolean,
)
