package com.salesforce.android.smi.core

import app.ui.ChatEvent
import app.ui.CoreClientProvider
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface to define the available functionality with all conversation related activities.
 */
interface CoreClient {

    val events: SharedFlow<ChatEvent>

    val configuration: Configuration

    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)
    fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider)
    fun registerUserVerificationProvider(provider: UserVerificationProvider)

    /**
     * Begin a new conversation with the configured org and deployment.
     * @param conversationId Optional identifier to continue a conversation.  This will default to a
     * randomly generated [UUID] if the Id is not provided.
     *
     * @return Fully created [ConversationClient] instance.
     */
    fun conversationClient(conversationId: UUID = UUID.randomUUID()): ConversationClient

    fun destroy()
    fun start(scope: CoroutineScope)
    fun stop()

    //region Conversations
    /**
     * Flow the list of all available conversations sorted by activity.
     *
     * @param limit The maximum number of conversations to be included in the returned [List].
     * @param sortedByActivityDescending Flag to sort by activity date descending.  If `false`, the
     * returned list will be sorted by activity date ascending.
     */
    fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true
    ): Flow<Result<List<Conversation>>>

    /**
     * Flow the list of all conversations with `conversations.lastActivityDate` in the past of `olderThanConversation.lastActivityDate`.
     *
     * @param limit The maximum number of conversations to be included in the returned [List].
     * @param olderThanConversation The [Conversation] whose activity will be used as upper boundary.
     * If [olderThanConversation] is null, conversations will be fetched from the latest one.
     */
    fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
    ): Flow<Result<List<Conversation>>>

    /**
     * Flow the list of all available conversations sorted by activity.
     *
     * @param pageSize The maximum size of a page of conversations.
     * @param sortedByActivityDescending Flag to sort by activity date descending.  If `false`, the
     * returned list will be sorted by activity date ascending.
     *
     * @returns A [Result] with paged [Conversation]s, which can be interacted
     * with after receiving a valid [ConversationClient] instance.  See [conversationClient].
     */
    fun conversationsPaged(
        pageSize: Int,
        sortedByActivityDescending: Boolean = true
    ): Flow<Result<PagingData<Conversation>>>

    /**
     * Flow the list of all conversations according to paging parameters.
     *
     * @param pageSize The maximum size of a page of conversations.
     *
     * @returns A [Result] with paged [Conversation]s, which can be interacted
     * with after receiving a valid [ConversationClient] instance.  See [conversationClient].
     */
    fun conversationsPaged(
        pageSize: Int
    ): Flow<Result<PagingData<Conversation>>>

    /**
     * Retrieves the current state of network connectivity.
     */
    @Deprecated(
        message = "No longer supported. Use networkConnectivityStatusFlow instead.",
    )
    /**
     * Deprecated without a ReplaceWith, so callers must move to networkConnectivityStatusFlow by
     * hand; both carry NetworkConnectivityStatus.
     */
    val networkConnectivityState: StateFlow<NetworkConnectivityStatus>
    val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus>

    /**
     * Retrieve information about the currently configured [RemoteConfiguration].
     *
     * @return [Result] with the currently configured [RemoteConfiguration].
     */
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    /**
     * Retrieve information about the currently configured [BusinessHoursInfo]s.
     *
     * @return [Result] with the currently configured [BusinessHoursInfo].
     */
    suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo>

    /**
     * Revoke the currently configured token.
     *
     * @param deregisterDevice: If true, will also de-register the push/fcm token if provided.
     */
    suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit>

    /**
     * Deprecated without a ReplaceWith; the replacement lives on ConversationClient, so callers
     * first need an instance from conversationClient.
     */
    @Deprecated("No longer supported. Use retry method on the Conversation Client instead.")
    suspend fun retryEntry(conversationEntry: ConversationEntry): Result<out ConversationEntry>

    /**
     *  De-registers the push/fcm token.
     */
    suspend fun deregisterDevice(): Result<Unit>

    /**
     * Mark the [ConversationEntry] as read.
     *
     * @param conversationEntry A already processed message.
     * @return [Result] with the updated [ConversationEntry].
     */
    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<out ConversationEntry>

    /**
     * Delegation makes every Core member callable on CoreClient itself, as in
     * CoreClient.provideDeviceToken(context, token), and each call is forwarded to
     * InternalCoreClient.
     */
    companion object : Core by InternalCoreClient {
        // The cast runs when the companion is initialized, so the first access to CoreClient's
        // companion fails if CoreClientProvider is not a CoreClientFactory.
        val factory: CoreClientFactory = CoreClientProvider as CoreClientFactory
    }
}
