/*
 * Turns a stream of paging results into a stream of paging items by forwarding only the results
 * that carry data.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.PagingItems
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationEntryCollector(
    private val downstream: FlowCollector<PagingItems<ConversationEntry>>
) : FlowCollector<Result<PagingItems<ConversationEntry>>> {
    override suspend fun emit(value: Result<PagingItems<ConversationEntry>>) {
        // When data is null nothing is emitted, so the downstream collector never receives a null
        // page.
        value.data?.let { downstream.emit(it) }
    }
}
