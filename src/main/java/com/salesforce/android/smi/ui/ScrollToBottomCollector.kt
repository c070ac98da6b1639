/*
 * Scrolls the list to the latest position on each event, unless the user has scrolled back to read
 * older entries.
 */
package com.salesforce.android.smi.ui

import app.ui.AdapterEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToBottomCollector(
    private val fragment: ConversationFragment
) : FlowCollector<AdapterEvent> {
    override suspend fun emit(value: AdapterEvent) {
        if(fragment.conversationViewModel.isScrolledBack.value.not()) fragment.scrollToPosition()
    }
}
