/*
 * Exposes the view model's processConversationEntries as a suspending function value that takes a
 * page of raw entries plus the conversation and returns a page of UI entries.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import app.ui.ConversationEntryBase
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The arity of 3 counts the two declared parameters plus the continuation every suspend function
 * receives.
 */
private class ProcessConversationEntriesReference(
    boundReceiver: Any,
) : AdaptedFunctionReference(
    3,
    boundReceiver,
    ConversationViewModel::class.java,
    "processConversationEntries",
    "processConversationEntries(Landroidx/paging/PagingData;Lcom/salesforce/android/smi/network/data/domain/conversation/Conversation;)Landroidx/paging/PagingData;",
    4
), suspend (PagingData<ConversationEntry>, Conversation) -> PagingData<ConversationEntryBase> {

    override suspend fun invoke(
        p: PagingData<ConversationEntry>,
        conversation: Conversation,
    ): PagingData<ConversationEntryBase> {
        // The receiver is cast to ConversationViewModel here, and this call suspends until
        // processing finishes.
        return (receiver as ConversationViewModel).processConversationEntries(
            p,
            conversation,
        )
    }
}
