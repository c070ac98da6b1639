/*
 * Flow over badge states that emits only NewMessages, by wrapping each downstream collector in
 * NewMessagesFilter each time collect is called.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewMessagesFlow(private val flow: Flow<NotificationBadgeState>) : Flow<NotificationBadgeState> {
    override suspend fun collect(collector: FlowCollector<NotificationBadgeState>) {
        flow.collect(NewMessagesFilter(collector))
    }
}
