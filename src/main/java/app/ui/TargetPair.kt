/*
 * Pairs a participant change with a draft; equality compares the change by identity.
 */
package app.ui

data class TargetPair(
    val participant: ParticipantChange,
    val draft: ConversationEntryDraft,
)
