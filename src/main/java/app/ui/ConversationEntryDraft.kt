package app.ui

/**
 * Only entryId, isSent and contentType are required. The other fields default to an end-user
 * message.
 */
data class ConversationEntryDraft(
    val entryId: String,
    val isSent: Boolean,
    val source: String? = "iamessage",
    val senderType: String? = "EndUser",
    val text: String? = "",
    val contentType: String,
)
