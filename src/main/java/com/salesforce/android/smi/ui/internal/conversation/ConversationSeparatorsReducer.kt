/*
 * Adapts the view model's conversation separator helper into a two-argument function that, for
 * each pair of entries, first calls track and then returns the separator entry for that pair; both
 * calls receive the second argument first.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ConversationEntryBase
import kotlin.jvm.internal.Lambda

private class ConversationSeparatorsReducer(
    private val viewModel: ConversationViewModel,
) : Lambda<ConversationEntryBase>(2),
    Function2<
        ConversationEntryBase,
        ConversationEntryBase,
        ConversationEntryBase,
        > {
    override fun invoke(
        p1: ConversationEntryBase,
        p2: ConversationEntryBase,
    ): ConversationEntryBase {
        viewModel.conversationSeparators.track(
            p2,
            p1,
        )

        // The return type is not nullable, so every pair yields some entry.
        return viewModel.conversationSeparators.separatorFor(
            p2,
            p1,
        )
    }
}
