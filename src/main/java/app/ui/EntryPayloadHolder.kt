/*
 * Wraps a conversation entry draft with an optional bundle that defaults to null.
 */
package app.ui

data class EntryPayloadHolder(
    val draft: ConversationEntryDraft,
    val bundle: EntryBundle? = null,
)
