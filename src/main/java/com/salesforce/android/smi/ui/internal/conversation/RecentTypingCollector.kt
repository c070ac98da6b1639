/*
 * Passes a typing event downstream only when TimeFormatter.isRecent accepts its entry's timestamp,
 * so typing events that fail that check are dropped rather than shown.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ChatEvent
import app.ui.TimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class RecentTypingCollector(
    private val downstream: FlowCollector<ChatEvent.ConversationEvent.TypingEvent>
) : FlowCollector<ChatEvent.ConversationEvent.TypingEvent> {
    override suspend fun emit(value: ChatEvent.ConversationEvent.TypingEvent) {
        if (TimeFormatter.isRecent(value.entry.timestamp)) {
            downstream.emit(value)
        }
    }
}
