/*
 * Scrolls the conversation to the bottom after successful adapter loads.
 */
package com.salesforce.android.smi.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal class ScrollSubscription(private val fragment: ConversationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Events are deduplicated by load result, so a repeat of the same result does not scroll
        // again; if there is no adapter, the method returns without collecting.
        val events = fragment.conversationAdapter?.events?.distinctUntilChangedBy(ActionResultMapper) ?: return
        SuccessEventFlow(events).collect(ScrollToBottomCollector(fragment))
    }
}
