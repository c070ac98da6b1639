/*
 * Turns on new-message notifications for incoming chat messages that arrive while the user is
 * scrolled back in the conversation.
 */
package com.salesforce.android.smi.ui

import app.ui.ChatEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType

internal class MessageEventHandler(
    private val fragment: ConversationFragment,
) : suspend (ChatEvent.ConversationEvent.MessageEvent) -> Unit {
    override suspend fun invoke(value: ChatEvent.ConversationEvent.MessageEvent) {
        // All four conditions must hold: the user is scrolled back, the sender is not local, the
        // entry is not yet Read, and the payload is a Message. For example, a local send or a
        // non-message entry never raises the notification.
        if (fragment.conversationViewModel.isScrolledBack.value &&
            value.entry.sender.isLocal.not() &&
            value.entry.status != ConversationEntryStatus.Read &&
            value.entry.payload.entryType == ConversationEntryType.Message
        ) {
            fragment.conversationViewModel.updateNotifications(true)
        }
    }
}
