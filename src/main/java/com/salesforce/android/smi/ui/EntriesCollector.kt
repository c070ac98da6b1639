/*
 * Submits each new page of conversation entries to the fragment's conversation adapter.
 */
package com.salesforce.android.smi.ui

import app.ui.ConversationEntryBase
import app.ui.PagingItems

internal class EntriesCollector(private val fragment: ConversationFragment) : suspend (PagingItems<ConversationEntryBase>) -> Unit {
    override suspend fun invoke(value: PagingItems<ConversationEntryBase>) {
        // If the adapter is null, the page is dropped without any error.
        fragment.conversationAdapter?.submitData(value)
    }
}
