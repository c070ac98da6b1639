/*
 * Forwards only typing events from an untyped stream; any other value is skipped without a cast,
 * so a wrong type never causes an exception here.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ChatEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TypingEventFilter(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is ChatEvent.ConversationEvent.TypingEvent) {
            downstream.emit(value)
        }
    }
}
