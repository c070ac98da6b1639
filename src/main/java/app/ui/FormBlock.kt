/*
 * Pairs a labeled database reference with conversation snapshots, defaulting to none.
 */
package app.ui

data class FormBlock(
    val ref: DatabaseLabeledRef,
    val snapshots: List<ConversationSnapshot> = listOf()
)
