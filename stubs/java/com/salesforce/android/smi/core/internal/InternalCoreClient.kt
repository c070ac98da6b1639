// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core.internal

import android.content.Context
import androidx.paging.PagingData
import app.ui.ChatEvent
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.LogCategory
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.config.RemoteConfigService
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEventsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The core client: follows the service's event stream, keeps the conversations and their entries,
 * and hands out a [ConversationClient] per conversation. The stream starts with [start] or as soon
 * as a conversation client or the connectivity status is asked for.
 */
internal class InternalCoreClient(
    context: Context,
    override val configuration: Configuration
) : CoreClient {

    private val logger = Logger.getLogger(TAG)
    private val deviceInfo = AndroidDeviceInfo(context)
    internal val store = MemoryStore(configuration.developerName)

    internal val authorizationService: AuthorizationService = AuthorizationService.getInstance(
        configuration.serviceAPI,
        configuration.organizationId,
        configuration.developerName,
        configuration.isUserVerificationRequired,
        deviceInfo,
        store.authorization,
        store.notificationTokens
    )

    internal val restService: RestService = RestService.create(
        configuration.serviceAPI,
        null,
        configuration.developerName,
        store.notificationTokens,
        store.conversations,
        authorizationService
    )

    private val remoteConfigService = RemoteConfigService.create(configuration.serviceAPI)
    private val sseService = ServerSentEventsService(configuration.serviceAPI, configuration.organizationId, authorizationService)

    private val ownScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var streamJob: Job? = null
    private val conversationClients = ConcurrentHashMap<UUID, InternalConversationClient>()

    private val mutableEvents = MutableSharedFlow<ChatEvent>(extraBufferCapacity = EVENT_BUFFER)
    override val events: SharedFlow<ChatEvent> = mutableEvents.asSharedFlow()

    private val connectivity = MutableStateFlow(NetworkConnectivityStatus.Unknown)

    @Deprecated("No longer supported. Use networkConnectivityStatusFlow instead.")
    override val networkConnectivityState: StateFlow<NetworkConnectivityStatus> = connectivity.asStateFlow()

    override val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus> =
        connectivity.onStart { ensureStarted() }

    internal var preChatValuesProvider: PreChatValuesProvider? = null
        private set
    internal var templatedUrlValuesProvider: TemplatedUrlValuesProvider? = null
        private set

    init {
        active = this
        pendingDeviceToken?.let { token -> ownScope.launch { restService.registerDevice(token) } }
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        preChatValuesProvider = provider
    }

    override fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider) {
        templatedUrlValuesProvider = provider
    }

    override fun registerUserVerificationProvider(provider: UserVerificationProvider) {
        authorizationService.userVerificationProvider = provider
    }

    override fun conversationClient(conversationId: UUID): ConversationClient {
        ensureStarted()
        return conversationClients.getOrPut(conversationId) { InternalConversationClient(conversationId, this) }
    }

    override fun start(scope: CoroutineScope) {
        synchronized(this) {
            if (streamJob?.isActive == true) return
            streamJob = scope.launch {
                sseService.startStream { store.authorization.read(configuration.isUserVerificationRequired)?.lastEventId ?: "0" }
                    .collect { handle(it) }
            }
        }
    }

    override fun stop() {
        synchronized(this) {
            streamJob?.cancel()
            streamJob = null
        }
        connectivity.value = NetworkConnectivityStatus.Unknown
    }

    override fun destroy() {
        stop()
        ownScope.cancel()
        conversationClients.clear()
        if (active === this) active = null
    }

    private fun ensureStarted() = start(ownScope)

    override fun conversations(limit: Int, sortedByActivityDescending: Boolean): Flow<Result<List<Conversation>>> = flow {
        refreshConversations(limit)
        emitAll(store.conversations.readAsFlow(limit, sortedByActivityDescending).map { Result.Success(it) })
    }

    override fun conversations(limit: Int, olderThanConversation: Conversation?): Flow<Result<List<Conversation>>> = flow {
        val before = olderThanConversation?.let { it.lastActivity?.timestamp ?: it.createdAt }
        refreshConversations(limit, before)
        emitAll(store.conversations.readAsFlow(limit, before).map { Result.Success(it) })
    }

    override fun conversationsPaged(pageSize: Int, sortedByActivityDescending: Boolean): Flow<Result<PagingData<Conversation>>> = flow {
        refreshConversations(pageSize)
        emitAll(store.conversations.readAsFlow(Int.MAX_VALUE, sortedByActivityDescending).map { Result.Success(PagingData.from(it)) })
    }

    override fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>> = conversationsPaged(pageSize, true)

    private suspend fun refreshConversations(limit: Int, endTimestamp: Long? = null) {
        val result = restService.getConversation(limit = limit, endTimestamp = endTimestamp)
        if (result is Result.Success) result.data.forEach { store.conversations.save(it) }
    }

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> =
        remoteConfigService.retrieveRemoteConfiguration(configuration.organizationId, configuration.developerName)

    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo> =
        remoteConfigService.retrieveBusinessHours(configuration.organizationId, configuration.developerName)

    override suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> =
        authorizationService.revokeToken(deregisterDevice)

    @Deprecated("No longer supported. Use retry method on the Conversation Client instead.")
    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<out ConversationEntry> =
        conversationClient(conversationEntry.conversationId).retryEntry(conversationEntry)

    override suspend fun deregisterDevice(): Result<Unit> = restService.deregisterDevice()

    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<out ConversationEntry> =
        conversationClient(conversationEntry.conversationId).markAsRead(conversationEntry)

    private suspend fun handle(event: ServerSentEvent) {
        when (event) {
            is ServerSentEvent.Connection -> {
                connectivity.value = event.status
                mutableEvents.emit(ChatEvent.Connection(event))
            }
            is ServerSentEvent.ConversationEntryEvent -> handleEntry(event.conversationEntry)
            is ServerSentEvent.Error -> {
                logger.log(Level.WARNING, "Event stream: ${event.message}")
                mutableEvents.emit(ChatEvent.FailureEvent(event.message, (event.cause as? Exception) ?: Exception(event.message, event.cause)))
            }
            is ServerSentEvent.UnknownEvent -> logger.log(Level.FINE, "Unhandled event ${event.type}")
        }
    }

    /**
     * Typing changes only go out as events; acknowledgements raise the status of the entry they
     * name; every other entry is stored. A [live] entry, just arrived on the event stream, also goes
     * out as an event, and a message from someone else is acknowledged as delivered.
     */
    internal suspend fun handleEntry(entry: ConversationEntry, live: Boolean = true) {
        val conversationId = entry.conversationId
        store.conversations.save(conversationId)
        when (val payload = entry.payload) {
            is EntryPayload.TypingStartedIndicatorPayload, is EntryPayload.TypingIndicatorPayload ->
                if (live && !entry.sender.isLocal) mutableEvents.emit(ChatEvent.ConversationEvent.TypingEvent(entry, TypingIndicatorStatus.Started))
            is EntryPayload.TypingStoppedIndicatorPayload ->
                if (live && !entry.sender.isLocal) mutableEvents.emit(ChatEvent.ConversationEvent.TypingEvent(entry, TypingIndicatorStatus.Stopped))
            is EntryPayload.AcknowledgeDeliveryPayload ->
                if (!entry.sender.isLocal) store.conversationEntries.updateStatus(payload.acknowledgedConversationEntryIdentifier, ConversationEntryStatus.Delivered)
            is EntryPayload.AcknowledgeReadPayload -> if (!entry.sender.isLocal) {
                store.conversationEntries.updateStatus(payload.acknowledgedConversationEntryIdentifier, ConversationEntryStatus.Read)
                store.conversations.updateOutboundWatermark(conversationId, payload.acknowledgedConversationEntryIdentifier)
            }
            else -> {
                store.conversationEntries.save(entry, false)
                store.conversations.updateLastActivityTimestamp(conversationId, CoreConversationEntry(entry))
                when (payload) {
                    is EntryPayload.ParticipantChangedPayload -> updateParticipants(conversationId, payload)
                    is EntryPayload.RoutingWorkResultPayload -> if (payload.workType == RoutingWorkType.Closed) closeConversation(conversationId)
                    else -> Unit
                }
                if (payload is EntryPayload.MessagePayload) {
                    conversationClients[conversationId]?.applyTemplatedUrlValues(payload)
                    if (live) {
                        mutableEvents.emit(ChatEvent.ConversationEvent.MessageEvent(entry))
                        if (!entry.sender.isLocal) restService.sendDeliveryAck(conversationId, entry.identifier)
                    }
                }
            }
        }
    }

    private suspend fun updateParticipants(conversationId: UUID, payload: EntryPayload.ParticipantChangedPayload) {
        val conversation = store.conversations.read(conversationId) as? CoreConversation ?: return
        val participants = LinkedHashMap<String, Participant>()
        conversation.participants.forEach { participants[it.subject] = it }
        val active = LinkedHashMap<String, Participant>()
        conversation.activeParticipants.forEach { active[it.subject] = it }
        payload.entries.forEach { change ->
            val participant = change.participant.copy(displayName = change.displayName, clientMenu = change.menuMetadata ?: change.participant.clientMenu)
            when (change.operation) {
                ParticipantChangedOperation.Add -> {
                    participants[participant.subject] = participant
                    active[participant.subject] = participant
                }
                ParticipantChangedOperation.Remove -> active.remove(participant.subject)
                ParticipantChangedOperation.Unknown -> Unit
            }
        }
        store.conversations.save(conversation.copy(participants = participants.values.toList(), activeParticipants = active.values.toList()))
    }

    private suspend fun closeConversation(conversationId: UUID) {
        val conversation = store.conversations.read(conversationId) as? CoreConversation ?: return
        store.conversations.save(conversation.copy(isOpen = false))
    }

    /**
     * Reached as CoreClient's companion: the functions that need no client instance.
     */
    companion object : Core {
        private val TAG = InternalCoreClient::class.java.name
        private const val EVENT_BUFFER = 64
        private const val ROOT_LOGGER = "com.salesforce.android.smi"

        @Volatile
        internal var active: InternalCoreClient? = null

        @Volatile
        private var pendingDeviceToken: String? = null

        /**
         * Held so that their levels are not lost with the loggers.
         */
        private val loggers = ConcurrentHashMap<LogCategory, Logger>()

        override fun setLogLevel(level: Level, logCategory: LogCategory) {
            val name = if (logCategory == LogCategory.SMI) ROOT_LOGGER else "$ROOT_LOGGER.${logCategory.packageName}"
            loggers.getOrPut(logCategory) { Logger.getLogger(name) }.level = level
        }

        @Deprecated("developerName is no longer needed for registering notifications.")
        override suspend fun provideDeviceToken(context: Context, token: String, developerName: String): Result<String> =
            provideDeviceToken(context, token)

        /**
         * The token is registered by the running client, or by the next one made.
         */
        override suspend fun provideDeviceToken(context: Context, token: String): Result<String> {
            if (token.isBlank()) return Result.Error(IllegalArgumentException("The device token is empty"))
            pendingDeviceToken = token
            val client = active ?: return Result.Success(token)
            return when (val result = client.restService.registerDevice(token)) {
                is Result.Error -> result
                else -> Result.Success(token)
            }
        }

        override suspend fun destroyStorage(context: Context): Result<Boolean> {
            clearStorage(context)
            active?.authorizationService?.revokeToken(false)
            return Result.Success(true)
        }

        override suspend fun delete(context: Context, conversationId: UUID): Int =
            active?.store?.conversations?.delete(conversationId) ?: 0

        override suspend fun clearStorage(context: Context): Result<Unit> {
            active?.store?.let { store ->
                store.conversations.readList(Int.MAX_VALUE).forEach { store.conversations.delete(it.identifier) }
            }
            return Result.Success(Unit)
        }
    }
}
