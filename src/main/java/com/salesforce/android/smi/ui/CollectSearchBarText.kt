/*
 * Copies text emitted by the view model into the search view's edit field, but only while that
 * field is blank.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationOptionsFragment.collectSearchBarText(viewModel: MessageSearchViewModel) {

    viewModel.searchBarText.collectLatest { searchBarText ->
        binding?.searchResultBinding?.searchView?.run {
            // The blank check keeps typed text from being overwritten, and it also matches
            // whitespace-only text, which append keeps in front.
            if (editText.text.isBlank()) {
                editText.append(searchBarText)
            }
        }
    }
}
