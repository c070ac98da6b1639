/*
 * Feeds each recent-search list from the search view model into the recent-search adapter,
 * replacing what it shows.
 */
package com.salesforce.android.smi.ui

import app.ui.MessageSearchAdapter2
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationOptionsFragment.collectRecentSearches(
    viewModel: MessageSearchViewModel,
    recentSearchListAdapter: MessageSearchAdapter2
) {

    // collectLatest keeps this call suspended until its coroutine is cancelled, so callers must
    // launch it separately.
    viewModel.recentSearchList.collectLatest { recentSearchList ->
        recentSearchListAdapter.submitList(recentSearchList)
    }
}
