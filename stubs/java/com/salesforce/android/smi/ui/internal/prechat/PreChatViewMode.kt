// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.ui.internal.prechat

/**
 * Why the pre-chat form opens: before a new session, before the conversation starts, or to show
 * what was submitted. value is the number a view event carries.
 */
enum class PreChatViewMode(val value: Int) {
    SessionStart(0),
    ConversationStart(1),
    SubmissionReceipt(2);

    companion object {
        /**
         * Unknown numbers open the form as at conversation start.
         */
        fun fromValue(value: Int): PreChatViewMode = values().firstOrNull { it.value == value } ?: ConversationStart
    }
}
