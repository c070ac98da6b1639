/*
 * Presents a flow of entry pages as a flow of mapped ConversationEntryBase pages. Collecting it
 * collects the source through an EntryMappingCollector that shares the same view model.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ConversationEntryBase
import app.ui.PagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform entries from [ConversationEntry] to [ConversationEntryBase].
 */
internal class EntryMappingFlow(
    private val source: Flow<PagingItems<ConversationEntry>>,
    private val model: ConversationViewModel
) : Flow<PagingItems<ConversationEntryBase>> {
    /**
     * Mapping is lazy: the source is collected only when this flow is, and once for each collect
     * call.
     */
    override suspend fun collect(collector: FlowCollector<PagingItems<ConversationEntryBase>>) {
        source.collect(EntryMappingCollector(collector, model))
    }
}
