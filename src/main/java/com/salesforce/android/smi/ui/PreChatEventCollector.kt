/*
 * Subscribes to the shared view model's pre-chat events and routes each one to
 * PreChatStateHandler.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PreChatEventCollector(
    private val commonViewModelDelegate: Lazy<CommonViewModel>,
    private val fragment: ConversationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Reading the lazy delegate here creates the common view model on first collection;
        // collectLatest cancels an unfinished handler when a newer event comes in.
        commonViewModelDelegate.value.preChatEventFlow.collectLatest(PreChatStateHandler(fragment))
    }
}
