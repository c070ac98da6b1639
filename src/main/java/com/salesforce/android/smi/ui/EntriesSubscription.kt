/*
 * Subscribes to the view model's conversation entries and feeds each page to EntriesCollector.
 */
package com.salesforce.android.smi.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EntriesSubscription(private val fragment: ConversationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest cancels a submit that is still suspended when a newer page arrives, so
        // only the latest data reaches the adapter.
        fragment.conversationViewModel
            .conversationEntriesFlow
            .collectLatest(EntriesCollector(fragment))
    }
}
