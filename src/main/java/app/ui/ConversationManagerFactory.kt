/*
 * Opens a server-sent-event stream for a messaging conversation and turns each incoming event into
 * a ChatEvent emitted through the DefaultStateHolder. Along the way it persists entries, sends
 * acknowledgements and advances the stored last event id. start launches the stream collector in
 * the caller's scope and keeps that scope for later delivery acks; the stream resumes from the id
 * that fetchLastEventId reads from the authorization result. handleEvent dispatches by event kind
 * and handleConversationEntry by payload type, and most branches emit first, then hand the
 * last-event-id update to the repository call as its callback. Instances come only from the
 * companion create function, because the constructor is private.
 */
package app.ui

import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent.Connection
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent.ConversationEntryEvent
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent.Error
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent.UnknownEvent
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEventsService
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Calls the Messaging SSE service and maps the conversation entries to internal events.
 */
class ConversationManagerFactory private constructor(
    private val configuration: Configuration,
    private val authorizationService: AuthorizationService,
    private val restService: RestService,
    private val preferencesFactory: PreferencesFactory,
    private val conversationRepository2: ConversationRepository2,
    private val conversationRepository: ConversationRepository,
    private val sseService: ServerSentEventsService = ServerSentEventsService(
        configuration.serviceAPI,
        configuration.organizationId,
        authorizationService
    ),
    private val stateHolder: DefaultStateHolder,
    private val appContext: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Named after the class through the companion's className, the same value loggerName returns.
     */
    private val logger = Logger.getLogger(className)

    /**
     * Scope remembered by start and reused by acknowledgeDelivery; it stays null until start runs,
     * so the safe call there sends no ack before that.
     */
    private var scope: CoroutineScope? = null
    /**
     * Job of the stream collector only; start checks it to decide whether to launch again.
     */
    private var job: Job? = null

    fun start(scope: CoroutineScope): Job? {
        // True when there is no job yet or the previous one finished or was cancelled, so start
        // can relaunch after stop. A second call while the stream is active returns the existing
        // job and keeps the first scope.
        if (job?.isActive != true) {
            this.scope = scope

            val job = scope.launch {
                // startStream is given a lambda for the last event id, not the id itself. collect
                // handles events one at a time, since handleEvent suspends, and runs until the
                // stream ends or the job is cancelled.
                sseService.startStream { fetchLastEventId() }.collect { serverSentEvent ->
                    handleEvent(serverSentEvent)
                }
            }

            // The preferences read is launched separately and never stored in job, so stop does
            // not cancel it.
            scope.launch { preferencesFactory.read(scope) }

            this.job = job
            return job
        }
        return job
    }

    fun stop(): Job? {
        // Does nothing when start was never called; the same job, now cancelling, is returned so
        // the caller can join it.
        job?.cancel("SSE stream cancelled")
        return job
    }

    private suspend fun fetchLastEventId(): String {
        val authScope = appContext
        // Runs on appContext, which defaults to Dispatchers.IO.
        return withContext(authScope) {
            val authResult = authorizationService.authorization()
            // Falls back to "0" when the authorization result has no data or no lastEventId.
            val lastEventId = authResult.data?.lastEventId ?: "0"
            logger.log(Level.INFO, "Stored lastEventId: $lastEventId")
            lastEventId
        }
    }

    private suspend fun handleEvent(event: ServerSentEvent) {
        // UnknownEvent and any other ServerSentEvent subtype are only logged and emit nothing.
        when (event) {
            is Connection -> handleConnection(event)
            is ConversationEntryEvent -> handleConversationEntry(event)
            is Error -> handleError(event)
            is UnknownEvent -> logUnhandled(event)
            else -> logUnhandled(event)
        }
    }

    private fun logUnhandled(event: ServerSentEvent) {
        logger.log(Level.INFO, "Unused server sent event handler: ${event.javaClass.simpleName}")
    }

    private fun handleConnection(connection: Connection) {
        stateHolder.emit(ChatEvent.ConnectionEvent(connection))
    }

    private fun handleError(error: Error) {
        // The cause part of the log line is null when the error has no cause.
        logger.log(Level.WARNING, "Error server sent event handler: ${error.message} - ${error.cause?.run { ExceptionFormatter.format(this) }}")
        // With a cause, the cause is wrapped in a new Exception; without one, a message-only
        // FailureEvent is emitted.
        error.cause?.let { cause ->
            stateHolder.emit(ChatEvent.FailureEvent(error.message, Exception(cause)))
        } ?: stateHolder.emit(ChatEvent.FailureEvent(error.message))
    }

    private suspend fun handleConversationEntry(event: ConversationEntryEvent) {
        with(event.conversationEntry) {
            logger.log(Level.INFO, "Conversation entry event payload: $entryType - $payload")
            // Binding payload to a local val lets each branch smart-cast it.
            when (val payload = payload) {
                is EntryPayload.MessagePayload -> {
                    stateHolder.emit(ChatEvent.ConversationEvent.MessageEvent(this))
                    // coroutineScope waits for the launched write to finish, so the entry is
                    // written before read runs and before the delivery ack is sent.
                    coroutineScope {
                        launch { conversationRepository.write(this@with) }
                    }
                    // The last event id is passed as the completion callback here, not updated
                    // directly, so it depends on read invoking it.
                    conversationRepository.read(this@with) {
                        authorizationService.updateLastEventId(event.eventId)
                    }
                    // Sent after the read step; remote entries only, see acknowledgeDelivery.
                    acknowledgeDelivery(this@with)
                    Unit
                }
                is EntryPayload.AcknowledgeReadPayload -> {
                    stateHolder.emit(ChatEvent.ConversationEvent.MessageEvent(this))
                    acknowledgeRead(this@with) { authorizationService.updateLastEventId(event.eventId) }
                    Unit
                }
                is EntryPayload.AcknowledgeDeliveryPayload -> {
                    stateHolder.emit(ChatEvent.ConversationEvent.MessageEvent(this))
                    // Marks the entry named in the payload as Delivered, not the acknowledgement
                    // entry itself.
                    conversationRepository.updateStatus(
                        payload.acknowledgedConversationEntryIdentifier,
                        ConversationEntryStatus.Delivered
                    ) { authorizationService.updateLastEventId(event.eventId) }
                    Unit
                }
                is EntryPayload.RoutingResultPayload -> {
                    stateHolder.emit(ChatEvent.ConversationEvent.MessageEvent(this))
                    conversationRepository.read(this) { authorizationService.updateLastEventId(event.eventId) }
                }
                is EntryPayload.RoutingWorkResultPayload -> {
                    stateHolder.emit(ChatEvent.ConversationEvent.MessageEvent(this))
                    conversationRepository.read(this) { authorizationService.updateLastEventId(event.eventId) }
                }
                is EntryPayload.ParticipantChangedPayload -> {
                    (this.payload as? EntryPayload.ParticipantChangedPayload)?.entries = payload.entries
                    stateHolder.emit(ChatEvent.ConversationEvent.MessageEvent(this))
                    conversationRepository.read(this) { authorizationService.updateLastEventId(event.eventId) }
                }
                is EntryPayload.TypingStartedIndicatorPayload,
                is EntryPayload.TypingStoppedIndicatorPayload,
                is EntryPayload.TypingIndicatorPayload -> {
                    // Typing events advance the last event id at once and touch no repository.
                    authorizationService.updateLastEventId(event.eventId)
                    // Only TypingStoppedIndicator gives Stopped; a TypingIndicatorPayload or
                    // TypingStarted entry gives Started.
                    val status = when (this.entryType) {
                        ConversationEntryType.TypingStoppedIndicator -> TypingIndicatorStatus.Stopped
                        else -> TypingIndicatorStatus.Started
                    }
                    // Typing entries from the local participant are dropped after the id update.
                    if (!this.sender.isLocal) {
                        stateHolder.emit(ChatEvent.ConversationEvent.TypingEvent(this, status))
                    }
                    Unit
                }
                is EntryPayload.UnknownEntryPayload -> {
                    stateHolder.emit(ChatEvent.ConversationEvent.MessageEvent(this))
                    conversationRepository.read(this) {
                        authorizationService.updateLastEventId(event.eventId)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The ack is launched in the stored scope, so handleEvent does not wait for the REST call and
     * its failure does not surface here.
     */
    private suspend fun acknowledgeDelivery(entry: ConversationEntry) {
        // Entries sent by the local participant are not acknowledged
        if (entry.sender.isLocal) {
            return
        }
        scope?.launch {
            restService.sendDeliveryAck(
                entry.conversationId,
                entry.identifier
            )
        }
    }

    private suspend fun acknowledgeRead(entry: ConversationEntry, onCompleted: suspend () -> Unit) {
        // Any other payload returns without calling onCompleted, so the last event id is left
        // unchanged.
        val payload = entry.payload as? EntryPayload.AcknowledgeReadPayload ?: return

        // Local read receipts go to conversationRepository2.read and remote ones to write; both
        // are keyed by conversation id and the acknowledged entry's identifier.
        if (entry.sender.isLocal) {
            conversationRepository2.read(
                entry.conversationId,
                payload.acknowledgedConversationEntryIdentifier,
                onCompleted
            )
        } else {
            conversationRepository2.write(
                entry.conversationId,
                payload.acknowledgedConversationEntryIdentifier
            ) { onCompleted() }
        }
    }

    /**
     * Creates [ConversationManagerFactory] instances.
     */
    companion object Factory {

        /**
         * Exposes the logger name, so the logger can be looked up without an instance.
         */
        fun loggerName() = className

        /**
         * Name of this class, used as the logger name.
         */
        private val className = ConversationManagerFactory::class.java.name

        /**
         * Mirrors the constructor's defaults: a ServerSentEventsService built from the
         * configuration's serviceAPI and organizationId with the same authorizationService, and
         * Dispatchers.IO.
         */
        fun create(
            configuration: Configuration,
            authorizationService: AuthorizationService,
            restService: RestService,
            preferencesFactory: PreferencesFactory,
            conversationRepository2: ConversationRepository2,
            conversationRepository: ConversationRepository,
            sseService: ServerSentEventsService = ServerSentEventsService(
                configuration.serviceAPI,
                configuration.organizationId,
                authorizationService
            ),
            stateHolder: DefaultStateHolder,
            appContext: CoroutineDispatcher = Dispatchers.IO
        ) = ConversationManagerFactory(
            configuration,
            authorizationService,
            restService,
            preferencesFactory,
            conversationRepository2,
            conversationRepository,
            sseService,
            stateHolder,
            appContext
        )
    }
}
