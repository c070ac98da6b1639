package app.ui

/**
 * enabled has no default, so every caller must set it; scope defaults to "0".
 */
data class Credentials(
    val id: String,
    val secret: String,
    val scope: String = "0",
    val enabled: Boolean
)
