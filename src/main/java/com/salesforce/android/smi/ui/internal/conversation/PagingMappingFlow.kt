/*
 * Turns a flow of entry pages into a flow of ConversationEntryBase pages. Each collect call
 * collects the source through a PagingMappingCollector built with the same view model.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ConversationEntryBase
import app.ui.PagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagingMappingFlow(private val source: Flow<PagingItems<ConversationEntry>>,private val model: ConversationViewModel) : Flow<PagingItems<ConversationEntryBase>>{
    override suspend fun collect(collector: FlowCollector<PagingItems<ConversationEntryBase>>) {
        source.collect(PagingMappingCollector(collector, model))
    }
}
