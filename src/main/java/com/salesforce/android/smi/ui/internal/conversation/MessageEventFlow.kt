package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes on only those message [ChatEvent]s whose entry payload is a message.
 */
internal class MessageEventFlow(
    private val upstream: Flow<Any>
) : Flow<ChatEvent.ConversationEvent.MessageEvent> {

    /**
     * Each collection wraps its collector in a new MessageEventFilter, so no filtering state is
     * shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<ChatEvent.ConversationEvent.MessageEvent>) {
        upstream.collect(
            MessageEventFilter(collector)
        )
    }
}
