// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry

/**
 * Where an entry stands. The order matters: a stored status only moves up (Sending to Read), and
 * an Error may be replaced by any status. value is the number stored in the database.
 */
enum class ConversationEntryStatus(val value: Int) {
    Error(1),
    Sending(2),
    Sent(3),
    Delivered(4),
    Read(5);

    companion object {
        /**
         * Unknown numbers count as Sending.
         */
        fun fromValue(value: Int): ConversationEntryStatus = values().firstOrNull { it.value == value } ?: Sending
    }
}
