/*
 * Listens to the view model's highlight requests and passes each one to HighlightMessageCollector.
 */
package com.salesforce.android.smi.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class HighlightMessageSubscription(private val fragment: ConversationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Because this uses collectLatest, a new request cancels a selection that is still
        // suspended.
        fragment.conversationViewModel.highlightMessage
            .collectLatest(HighlightMessageCollector(fragment))
    }
}
