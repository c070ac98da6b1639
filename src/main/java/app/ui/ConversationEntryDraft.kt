package app.ui

/**
 * Only subject, isLocal and displayName are required. The other fields default to an end-user
 * participant.
 */
data class ConversationEntryDraft(
    val subject: String,
    val isLocal: Boolean,
    val app: String? = "iamessage",
    val role: String? = "EndUser",
    val context: String? = "",
    val displayName: String,
)
