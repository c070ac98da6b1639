package app.ui

import java.util.UUID

/**
 * Reads a conversation id from text, such as a segment of a request path.
 */
object ConversationIdParser {
    /**
     * Null when the text is absent or not a UUID.
     */
    fun parse(text: String?): UUID? =
        text?.let { runCatching { UUID.fromString(it) }.getOrNull() }
}
