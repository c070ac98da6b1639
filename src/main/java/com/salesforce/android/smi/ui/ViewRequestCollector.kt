/*
 * Subscribes to the shared view model's view request flow and routes each request to
 * ViewRequestHandler.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ViewRequestCollector(
    private val commonViewModelDelegate: Lazy<CommonViewModel>,
    private val fragment: ConversationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The lazy delegate is resolved when collection starts; collectLatest cancels a handler
        // that is still running when a new request is emitted.
        commonViewModelDelegate.value.flow.collectLatest(ViewRequestHandler(fragment))
    }
}
