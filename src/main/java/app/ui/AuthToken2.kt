package app.ui

/**
 * Only refreshToken may be null; every other field is required.
 */
data class AuthToken2(
    val accessToken: String,
    val tokenType: String,
    val scope: String,
    val refreshToken: String?,
    val idToken: String
)
