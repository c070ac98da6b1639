/*
 * Converts each page of conversation entries into a page of ConversationEntryBase items through
 * EntryTimingPolicy.mapEntries and a ConversationEntriesTransform bound to the view model.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ConversationEntryBase
import app.ui.EntryTimingPolicy
import app.ui.PagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.FlowCollector

internal class EntryMappingCollector(
    private val downstream: FlowCollector<PagingItems<ConversationEntryBase>>,
    private val model: ConversationViewModel
) : FlowCollector<PagingItems<ConversationEntry>> {
    override suspend fun emit(value: PagingItems<ConversationEntry>) {
        // A new transform is built for every page, so nothing kept in a transform instance carries
        // over between pages.
        downstream.emit(EntryTimingPolicy.mapEntries(value, ConversationEntriesTransform(model)))
    }
}
