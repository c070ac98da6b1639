/*
 * When a search result is picked, highlights that message in the conversation, clears the
 * selection, hides the keyboard and leaves the search screen.
 */
package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ConversationOptionsFragment.collectSelectedMessageId(viewModel: MessageSearchViewModel) {

    // filterNotNull drops null ids, so only an actual selection runs the steps below.
    viewModel.selectedMessageId.filterNotNull().collectLatest { selectedMessageId ->
        conversationViewModel?.setHighLightMessage(selectedMessageId)
        viewModel.clearSelectedSearchResult()
        hideKeyboard()
        // Pops the back stack, which returns to the previous destination.
        findNavController().popBackStack()
    }
}
