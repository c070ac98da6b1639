package com.salesforce.android.smi.ui

import app.ui.RecentSearchAdapter
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationOptionsFragment.collectRecentSearches(
    viewModel: MessageSearchViewModel,
    recentSearchListAdapter: RecentSearchAdapter
) {

    // Suspends while the flow is active; each emission replaces the whole list.
    viewModel.recentSearchList.collectLatest { recentSearchList ->
        recentSearchListAdapter.submitList(recentSearchList)
    }
}
