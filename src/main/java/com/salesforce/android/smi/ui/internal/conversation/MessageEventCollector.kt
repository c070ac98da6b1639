/*
 * Forwards a conversation event downstream only when it is a MessageEvent. The type check also
 * smart-casts the event to the narrower downstream type.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ChatEvent.ConversationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MessageEventCollector(
    private val downstream: FlowCollector<ConversationEvent.MessageEvent>
) : FlowCollector<ConversationEvent> {
    override suspend fun emit(value: ConversationEvent) {
        if (value is ConversationEvent.MessageEvent) {
            downstream.emit(value)
        }
    }
}
