/*
 * Pushes each list of message search results from the search view model into the search adapter,
 * suspending until the calling coroutine is cancelled.
 */
package com.salesforce.android.smi.ui

import app.ui.MessageSearchAdapter
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationOptionsFragment.collectMessageSearchResults(
    viewModel: MessageSearchViewModel,
    messageSearchListAdapter: MessageSearchAdapter
) {

    // A newer emission cancels an unfinished block, so only the latest list is submitted.
    viewModel.messageSearchResultEntries.collectLatest { messageSearchResultEntries ->
        messageSearchListAdapter.submitList(messageSearchResultEntries)
    }
}
