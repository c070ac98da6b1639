/*
 * Narrows untyped upstream values to message events whose entry carries a message payload, passing
 * only those downstream; MessageEventFlow collects its upstream through this filter.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ChatEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import kotlinx.coroutines.flow.FlowCollector

internal class MessageEventFilter(
    private val downstream: FlowCollector<ChatEvent.ConversationEvent.MessageEvent>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Each value must already be a MessageEvent; anything else throws ClassCastException out
        // of emit.
        value as ChatEvent.ConversationEvent.MessageEvent
        // MessageEvents with any other payload kind are dropped without error.
        if (value.entry.payload is EntryPayload.MessagePayload) {
            downstream.emit(value)
        }
    }
}
