/*
 * Wraps a flow of paging results as a flow of paging items. Each collect call collects the source
 * through a ConversationEntryCollector, which drops results without data.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.PagingItems
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationEntryFlow(
    private val source: Flow<Result<PagingItems<ConversationEntry>>>
) : Flow<PagingItems<ConversationEntry>> {
    override suspend fun collect(collector: FlowCollector<PagingItems<ConversationEntry>>) {
        source.collect(ConversationEntryCollector(collector))
    }
}
