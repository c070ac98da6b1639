/*
 * Turns an untyped upstream flow into a flow of successful paging results by collecting the
 * upstream through a ConversationEntriesSuccessCollector that wraps the caller's collector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationEntriesResultFlow(
    private val upstream: Flow<Any>,
) : Flow<Result<out PagingData<ConversationEntry>>> {

    override suspend fun collect(collector: FlowCollector<Result<out PagingData<ConversationEntry>>>) {
        // Each collect call wraps the caller's collector in a new filter, and upstream errors are
        // not caught here.
        upstream.collect(
            ConversationEntriesSuccessCollector(collector)
        )
    }
}
