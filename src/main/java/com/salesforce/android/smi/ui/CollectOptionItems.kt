/*
 * Submits each emitted list of client menu option items to the options adapter.
 */
package com.salesforce.android.smi.ui

import app.ui.ConversationOptionsAdapter
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationOptionsFragment.collectOptionItems(optionItemsAdapter: ConversationOptionsAdapter) {

    // A null view model or flow makes this return at once without collecting anything.
    conversationOptionsViewModel?.clientMenuOptionItems?.collectLatest { menuOptionItems ->
        optionItemsAdapter.submitList(menuOptionItems)
    }
}
