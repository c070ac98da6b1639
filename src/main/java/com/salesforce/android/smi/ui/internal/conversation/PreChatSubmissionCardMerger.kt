/*
 * Lets handlePreChatSubmissionCard be passed where a two-argument function over conversation
 * entries is expected; whatever it returns, null included, is returned unchanged.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ConversationEntryBase
import kotlin.jvm.internal.Lambda

/**
 * Hands each pair of entries to [ConversationViewModel.handlePreChatSubmissionCard],
 * the second entry first.
 */
private class PreChatSubmissionCardMerger(
    private val viewModel: ConversationViewModel,
) : Lambda<ConversationEntryBase?>(2),
    Function2<
        ConversationEntryBase,
        ConversationEntryBase,
        ConversationEntryBase?,
        > {
    /**
     * Lambda's arity of 2 must match the two parameters of this invoke.
     */
    override fun invoke(
        p1: ConversationEntryBase,
        p2: ConversationEntryBase,
    ): ConversationEntryBase? = viewModel.handlePreChatSubmissionCard(
        p2,
        p1,
    )
}
