package app.ui

/**
 * isAuthenticated has no default, so every caller must set it; lastEventId defaults to "0".
 */
data class Credentials(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String = "0",
    val isAuthenticated: Boolean
)
