/*
 * Maps each page of conversation entries to a page of ConversationEntryBase items through
 * EntryTimingPolicy.mapEntries. It uses a PagingEntriesTransform rather than the
 * ConversationEntriesTransform used by EntryMappingCollector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ConversationEntryBase
import app.ui.EntryTimingPolicy
import app.ui.PagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.FlowCollector

internal class PagingMappingCollector(
    private val downstream: FlowCollector<PagingItems<ConversationEntryBase>>,
    private val model: ConversationViewModel
) : FlowCollector<PagingItems<ConversationEntry>> {
    override suspend fun emit(value: PagingItems<ConversationEntry>) {
        // A new transform wraps the model on each page.
        downstream.emit(EntryTimingPolicy.mapEntries(value, PagingEntriesTransform(model)))
    }
}
