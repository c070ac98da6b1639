/*
 * Constant string tags for the inbox case list, a case item, its icon and the send-message FAB.
 */
package app.ui

object InboxTags {
    const val CASE_ITEM_ICON = "CASE_ITEM_IC"
    const val FAB_SEND_MESSAGE = "FAB_SEND_MESSAGE"
    const val CASE_ITEM = "CASE_ITEM"
    const val CASE_LIST = "CASE_LIST"
}
