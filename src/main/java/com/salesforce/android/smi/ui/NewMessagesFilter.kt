/*
 * Collector wrapper that forwards only NewMessages badge states to the inner collector and drops
 * every other state.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import kotlinx.coroutines.flow.FlowCollector

class NewMessagesFilter(
    private val collector: FlowCollector<NotificationBadgeState>
) : FlowCollector<NotificationBadgeState> {
    override suspend fun emit(value: NotificationBadgeState) {
        if (value == NotificationBadgeState.NewMessages) collector.emit(value)
    }
}
