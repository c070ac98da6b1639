// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core

import androidx.paging.PagingData
import app.ui.ChatEvent
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.util.UUID

/**
 * Everything that can be done within one conversation. The conversation is created on the service
 * when the first entry is sent, or when the pre-chat form is submitted.
 */
interface ConversationClient {
    val conversationId: UUID

    /**
     * Events of this conversation only: new entries and typing changes.
     */
    val events: Flow<ChatEvent>

    /**
     * The conversation, again each time it changes.
     */
    fun getConversation(): Flow<Result<Conversation>>

    suspend fun currentConversation(): Conversation?

    /**
     * All entries of the conversation known so far, oldest first.
     */
    suspend fun conversationEntries(): Result<List<ConversationEntry>>

    /**
     * The entries, newest first, again each time they change.
     */
    fun conversationEntriesPaged(): Flow<Result<PagingData<ConversationEntry>>>

    suspend fun sendMessage(message: String): Result<ConversationEntry>
    suspend fun sendImage(file: File): Result<ConversationEntry>
    suspend fun sendPdf(file: File): Result<ConversationEntry>
    suspend fun sendReply(reply: OptionItem): Result<ConversationEntry>
    suspend fun sendForm(message: Message.FormMessage): Result<ConversationEntry>
    suspend fun sendTypingEvent(): Result<Unit>
    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>
    suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Sends the filled pre-chat form of [remoteConfiguration]; with [createConversationOnSubmit]
     * the conversation is created now rather than with the first message.
     */
    suspend fun submitRemoteConfiguration(
        remoteConfiguration: RemoteConfiguration,
        createConversationOnSubmit: Boolean
    ): Result<Conversation>
}
