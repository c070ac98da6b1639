package app.ui

/**
 * Formatting used by the conversation list's bindings.
 */
object ConversationBindingAdapters {

    /** A sender's display name as shown above a message: without surrounding blanks. */
    @JvmStatic
    fun formatDisplayName(name: String): String = name.trim()
}
