package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TypingEventFlow(
    private val source: Flow<ChatEvent.ConversationEvent.TypingEvent>
) : Flow<ChatEvent.ConversationEvent.TypingEvent> {
    /**
     * Only typing events that TimeFormatter.isRecent accepts reach the collector.
     */
    override suspend fun collect(collector: FlowCollector<ChatEvent.ConversationEvent.TypingEvent>) {
        source.collect(RecentTypingCollector(collector))
    }

    companion object {
        /**
         * A flow of only the typing events among any values; matching values keep their Any type.
         */
        fun typingEventsOf(upstream: Flow<Any>): Flow<Any> = object : Flow<Any> {
            override suspend fun collect(collector: FlowCollector<Any>) {
                upstream.collect(TypingEventFilter(collector))
            }
        }
    }
}
