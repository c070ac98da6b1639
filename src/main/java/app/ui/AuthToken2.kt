package app.ui

/**
 * Only url may be null; every other field is required.
 */
data class AuthToken2(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val entryId: String
)
