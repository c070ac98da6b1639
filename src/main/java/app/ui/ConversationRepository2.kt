package app.ui

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

/**
 * Exposes a data layer for storing and retrieving [Conversation]s.
 * This layer pairs the network layer with a local database.
 */
class ConversationRepository2 private constructor(
    private val restService: RestService,
    private val conversationDomainDao: ConversationDomainDaoImpl,
    private val pagerFactory: PagerFactory<PreChatState> = PagerFactory(),
    private val appContext: CoroutineDispatcher,
) {
    /**
     * An optional [PreChatValuesProvider] that can be used to fill pre-chat fields before starting a conversation.
     */
    var preChatValuesProvider: PreChatValuesProvider? = null

    /**
     * Companion object with factory method for creating instances
     */
    companion object {
        /**
         * Factory method to create a ConversationRepository2 instance with optional pagerFactory
         *
         * @param restService The rest based implementation of {@link RestService}.
         * @param conversationDomainDao Runs queries to the underlying database cache for {@link Conversation}
         * @param pagerFactory Helps to generate Pager instances from a data source for paged views.
         * @param dispatcher The coroutine dispatcher for database operations
         */
        fun create(
            restService: RestService,
            conversationDomainDao: ConversationDomainDaoImpl,
            pagerFactory: PagerFactory<PreChatState> = PagerFactory(),
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ): ConversationRepository2 {
            // The dispatcher, Dispatchers.IO by default, becomes appContext, the context used for
            // cache writes and by both fetchers.
            return ConversationRepository2(
                restService = restService,
                conversationDomainDao = conversationDomainDao,
                pagerFactory = pagerFactory,
                appContext = dispatcher
            )
        }

    }

    /**
     * Fetches multiple conversations from the network and updates the local cache.
     *
     * @param limit The maximum number of conversations to fetch
     * @param startTimestamp Optional start timestamp for filtering
     * @param endTimestamp Optional end timestamp for filtering
     * @param forceRefresh Whether to force a refresh from network, ignoring cache
     * @return Result containing list of conversations
     */
    suspend fun fetchConversations(
        limit: Int,
        startTimestamp: Long? = null,
        endTimestamp: Long? = null,
        forceRefresh: Boolean = false
    ): Result<List<Conversation>> = ConversationListFetcher(
        forceRefresh,
        this,
        limit,
        startTimestamp,
        endTimestamp,
        appContext
    ).execute()

    /**
     * Gets a paged list of all available [Conversations].
     * 
     * @see [PagingSource]
     */
    fun conversationPages(limit: Int, sortedByActivityDescending: Boolean): Flow<Result<PagingItems<Conversation>>> =
        pagerFactory.create(
            pageSize = limit,
            pagingSource = {
                conversationDomainDao.pagingSource(sortedByActivityDescending)
            }
        ).flow.map { pagingData ->
            Result.Success(pagingData.map { ConversationMapper.map(it) })
        }

    /**
     * Fetches conversations from the network, then observes the cached list.
     */
    fun observeConversations(
        limit: Int,
        startTimestamp: Long? = null,
        endTimeStamp: Long? = null,
        forceRefresh: Boolean = false
    ): Flow<Result<List<Conversation>>> = flow {
        // Loading always comes first. Any exception from the fetch or the cache read ends the flow
        // with one Result.Error that wraps it.
        emit(Result.Loading)
        val fetchResult = fetchConversations(limit, startTimestamp, endTimeStamp, forceRefresh)
        // A failed fetch is emitted but does not end the flow; the cached list is still observed
        // next, so an error can be followed by stale data. A success is not emitted here because
        // the cache flow delivers the saved data.
        if (fetchResult !is Result.Success) {
            emit(fetchResult)
        }

        // Without an end timestamp the cache read has no upper time bound, so up to limit cached
        // conversations are observed whatever their age.
        val timestamp = endTimeStamp ?: Long.MAX_VALUE
        emitAll(conversationDomainDao.readAsFlow(limit, timestamp).map { Result.Success(it) })
    }.catch { exception ->
        emit(
            Result.Error(
                Exception(
                    exception.message,
                    exception
                )
            )
        )
    }

    /**
     * Gets a list of all available [Conversations].
     */
    fun conversationList(limit: Int, sortedByActivityDescending: Boolean): Flow<Result<List<Conversation>>> =
        flow {
            emit(Result.Loading)
            // This reads only the cache and makes no network call.
            conversationDomainDao.readAsFlow(limit, sortedByActivityDescending).map {
                Result.Success(it)
            }.let {
                emitAll(it)
            }
        }.catch { exception ->
            emit(
                Result.Error(
                    Exception(
                        exception.message,
                        exception
                    )
                )
            )
        }

    /**
     * Gets a paged list of conversations, refreshed from the network by a remote mediator.
     */
    fun conversationPages(pageSize: Int): Flow<Result<PagingItems<Conversation>>> {
        // Each call builds a new mediator, so separate collectors do not share refresh state.
        val remoteMediator = ConversationRemoteMediator(this, restService)
        return pagerFactory.create(
            pageSize,
            remoteMediator,
            pagingSource = {
                conversationDomainDao.conversationPagingSource()
            }
        ).flow.map { pagingData ->
            Result.Success(pagingData.map { ConversationMapper.map(it) })
        }
    }

    /**
     * Observes a conversation for updates.
     */
    fun observeConversation(
        conversationId: UUID,
        forceRefresh: Boolean = false
    ): Flow<Result<Conversation>> = flow {
        emit(Result.Loading)
        val value = fetchConversation(conversationId, forceRefresh)
        if (value !is Result.Success) {
            emit(value)
        }
        // The cached conversation is observed even after a failed fetch, so updates still arrive
        // once it is saved elsewhere.
        emitAll(conversationDomainDao.readAsFlow(conversationId).map { Result.Success(it) })
    }.catch { exception ->
        emit(
            Result.Error(
                Exception(
                    exception.message,
                    exception
                )
            )
        )
    }

    /**
     * Fetches a conversation by its ID.
     *
     * @param conversationId The ID of the conversation to fetch
     * @param forceRefresh Whether to force a refresh from network, ignoring cache
     * @return Result containing the conversation if found
     */
    suspend fun fetchConversation(
        conversationId: UUID,
        forceRefresh: Boolean = false
    ): Result<Conversation> = ConversationFetcher(forceRefresh, this, conversationId, appContext).execute()

    /**
     * Fills the hidden fields through the [preChatValuesProvider], if set, and combines them with [formFields].
     */
    suspend fun applyPreChatValues(
        hiddenFormFields: List<PreChatField>,
        formFields: List<PreChatField>
    ): List<PreChatField> {
        // With both lists empty, the empty formFields list is returned at once and the provider is
        // never asked.
        if (hiddenFormFields.isEmpty() && formFields.isEmpty()) {
            return formFields
        }
        // With no provider, both lists are merged as a set, so duplicates collapse. Visible fields
        // come first, then hidden ones.
        val provider = preChatValuesProvider ?: return formFields.union(hiddenFormFields).toList()
        // The provider's filled hidden fields come first here. If it returns null, this falls back
        // to the same merge as having no provider.
        return provider.setValues(hiddenFormFields)?.union(formFields)?.toList()
            ?: formFields.union(hiddenFormFields).toList()
    }

    /**
     * Save the conversation to the cache along with participants.
     */
    suspend fun saveConversationWithParticipants(
        conversationId: UUID,
        participants: List<CoreParticipant>
    ): UUID = withContext(appContext) {
        conversationDomainDao.saveWithParticipants(conversationId, participants)
    }

    /**
     * Save the conversation to the cache along with pre-chat fields.
     */
    suspend fun saveConversation(
        conversationId: UUID,
        preChatFields: List<PreChatField>
    ): UUID = withContext(appContext) {
        conversationDomainDao.saveWith(
            conversationId,
            preChatFields
        )
    }

    /**
     * Save the conversation to the cache along with the filled pre-chat fields and the terms
     * and conditions of [remoteConfiguration].
     */
    suspend fun savePreChat(
        conversationId: UUID,
        remoteConfiguration: RemoteConfiguration
    ): UUID = withContext(appContext) {
        // Precondition: forms must be non-empty and its first entry a PreChatConfiguration;
        // otherwise this throws instead of saving.
        val config = remoteConfiguration.forms[0] as PreChatConfiguration
        // Only fields with non-empty user input are stored, so blank hidden or visible fields are
        // dropped.
        val filled = applyPreChatValues(config.hiddenFormFields, config.formFields)
            .filter { it.userInput.isNotEmpty() }
        conversationDomainDao.saveWith(
            conversationId,
            filled,
            remoteConfiguration.termsAndConditions
        )
    }

    /**
     * Save the conversations to the cache
     */
    suspend fun saveConversations(conversations: List<Conversation>) {
        // Conversations are saved one at a time in order. An exception stops the rest, and those
        // saved earlier stay saved.
        conversations.forEach { saveConversation(it) }
    }

    /**
     * Save the conversation to the cache
     */
    suspend fun saveConversation(
        conversation: Conversation
    ): UUID = withContext(appContext) {
        conversationDomainDao.save(conversation)
    }

    /**
     * Update the [preChatFields] for the conversation at [id], keeping only the filled ones.
     */
    suspend fun updatePreChatFields(
        id: UUID,
        preChatFields: List<PreChatField>,
        timestamp: Long = Date().time
    ): UUID = withContext(appContext) {
        // The timestamp defaults to the time of the call. Fields without user input are filtered
        // out before the update.
        return@withContext conversationDomainDao.updatePreChatFields(
            id,
            preChatFields.filter { it.userInput.isNotEmpty() },
            timestamp
        )
    }

    /**
     * Update the [termsAndConditions] for the conversation at [id].
     */
    suspend fun updateTermsAndConditions(
        id: UUID,
        termsAndConditions: TermsAndConditions
    ) = withContext(appContext) {
        conversationDomainDao.updateTermsAndConditions(id, termsAndConditions)
        // The id passed in is returned, whatever the dao call returns.
        return@withContext id
    }

    /**
     * Update the [watermark] value of the inbound stream.
     *
     * @param id Conversation ID
     * @param watermark Watermark value
     */
    suspend fun updateInboundWatermark(id: UUID, watermark: String): Int {
        // Unlike the save methods, the watermark updates call the dao directly and do not switch
        // to appContext.
        return conversationDomainDao.updateInboundWatermark(id, watermark)
    }

    /**
     * Update the [watermark] value of the inbound stream.
     *
     * @param id Conversation ID
     * @param watermark Watermark value
     * @param block Extra transaction to combine with
     */
    suspend fun updateInboundWatermark(id: UUID, watermark: String, block: suspend () -> Unit): Int {
        // block is passed through to the dao together with the watermark update.
        return conversationDomainDao.updateInboundWatermark(id, watermark, block)
    }

    /**
     * Update the [watermark] value of the outbound stream.
     *
     * @param id Conversation ID
     * @param watermark Watermark value
     */
    suspend fun updateOutboundWatermark(id: UUID, watermark: String): Int {
        return conversationDomainDao.updateOutboundWatermark(id, watermark)
    }

    /**
     * Update the [watermark] value of the outbound stream.
     *
     * @param id Conversation ID
     * @param watermark Watermark value
     * @param block Extra transaction to combine with
     */
    suspend fun updateOutboundWatermark(id: UUID, watermark: String, block: suspend () -> Unit): Int {
        return conversationDomainDao.updateOutboundWatermark(id, watermark, block)
    }

    /**
     * Delete the conversation from the cache.
     */
    suspend fun deleteConversation(
        conversationId: UUID
    ) = withContext(appContext) {
        conversationDomainDao.delete(conversationId)
    }

    /**
     * Handles the network fetch logic for conversations
     */
    private class ConversationListFetcher(
        private val forceRefresh: Boolean,
        private val repository: ConversationRepository2,
        private val limit: Int,
        private val startTimestamp: Long?,
        private val endTimestamp: Long?,
        dispatcher: CoroutineDispatcher
    ) :
        ResultRequestHandler<List<Conversation>>(dispatcher) {

        /**
         * Returns the cached conversations from the database.
         */
        override suspend fun loadFromDatabase(): List<Conversation>? {
            // The cache read is bounded by limit only; the start and end timestamps apply just to
            // the network call.
            return repository.conversationDomainDao.readList(limit)
        }

        /**
         * Checks whether the data is missing or empty.
         */
        override fun isEmpty(data: List<Conversation>?): Boolean {
            // An empty cached list counts as a miss, the same as null.
            return data.isNullOrEmpty()
        }

        /**
         * Assigns which calls should be forced to make a web service call even with cache hits.
         */
        override fun shouldForceRefresh(): Boolean {
            return forceRefresh
        }

        /**
         * Stores the new data and returns it.
         */
        override suspend fun processData(data: List<Conversation>): List<Conversation> {
            // The fetched list is written to the cache before it is returned, so cache-backed
            // flows see it.
            repository.saveConversations(data)
            return data
        }

        /**
         * Returns the data unchanged.
         */
        override suspend fun mapResult(data: List<Conversation>): List<Conversation> {
            return data
        }

        /**
         * Makes the web service call.
         */
        override suspend fun fetchFromNetwork(): List<Conversation>? {
            val result = repository.restService.getConversation(
                null, limit, startTimestamp, endTimestamp
            )
            return when (result) {
                is Result.Error -> throw result.exception
                is Result.Success -> {
                    result.data
                }

                // Result.Empty becomes an empty list, not an error. Any other non-success result
                // throws.
                Result.Empty -> listOf()
                else -> throw Exception("Unknown error")
            }
        }
    }

    /**
     * The single-conversation counterpart of ConversationListFetcher. Here a cache miss is a null
     * conversation.
     */
    private class ConversationFetcher(
        private val forceRefresh: Boolean,
        private val repository: ConversationRepository2,
        private val conversationId: UUID,
        dispatcher: CoroutineDispatcher
    ) :
        ResultRequestHandler<Conversation>(dispatcher) {

        override suspend fun loadFromDatabase(): Conversation? =
            repository.conversationDomainDao.read(conversationId)

        /**
         * Only a missing row counts as a miss, so a cached conversation is served unless
         * forceRefresh is set.
         */
        override fun isEmpty(data: Conversation?): Boolean = (data == null)

        override fun shouldForceRefresh(): Boolean = forceRefresh

        override suspend fun processData(data: Conversation): Conversation {
            repository.saveConversation(data)
            return data
        }

        override suspend fun mapResult(data: Conversation): Conversation = data

        override suspend fun fetchFromNetwork(): Conversation? {
            val result = repository.restService.getConversation(
                conversationId
            )
            return when (result) {
                is Result.Error -> throw result.exception
                is Result.Success -> result.data.firstOrNull()
                // Result.Empty means no such conversation and maps to null, not an exception.
                Result.Empty -> null
                else -> throw Exception("Unknown error")
            }
        }
    }


}
