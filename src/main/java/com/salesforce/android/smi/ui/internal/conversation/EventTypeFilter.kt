/*
 * Narrows a flow of conversation events to message events only. It collects the source through a
 * MessageEventCollector that drops every other event type.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ChatEvent.ConversationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventTypeFilter(
    private val source: Flow<ConversationEvent>
) : Flow<ConversationEvent.MessageEvent> {
    override suspend fun collect(collector: FlowCollector<ConversationEvent.MessageEvent>) {
        source.collect(MessageEventCollector(collector))
    }
}
