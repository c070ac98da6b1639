/*
 * Two field kinds, each keeping its own name as a private string.
 */
package ca.teldelor.MobileBanking.inbox.ui.create.model

enum class Type(private val type: String) {
    PICKER("PICKER"),
    TEXT("TEXT")
}
