/*
 * Pairs a database value holder with formatted messages, which default to an empty list.
 */
package app.ui

data class EntryBundle(
    val payload: DatabaseValueHolder,
    val items: List<FormattedMessage> = emptyList()
)
