// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core.internal

import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.rest.AuthorizationDomainDao
import com.salesforce.android.smi.network.internal.api.rest.ConversationDomainDao
import com.salesforce.android.smi.network.internal.api.rest.ConversationEntryDomainDao
import com.salesforce.android.smi.network.internal.api.rest.NotificationTokenDomainDao
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/**
 * The core client's store of conversations, entries, tokens and the device registration, kept in
 * memory for the life of the client. The DAOs below work on it under one lock, so a transaction
 * block runs with the change it belongs to.
 */
internal class MemoryStore(private val developerName: String) {
    private val lock = Mutex()
    private val conversationState = MutableStateFlow<Map<UUID, CoreConversation>>(emptyMap())
    private val entryState = MutableStateFlow<Map<UUID, List<ConversationEntry>>>(emptyMap())

    /**
     * The entries of a conversation, oldest first, again each time they change.
     */
    fun entriesFlow(conversationId: UUID): Flow<List<ConversationEntry>> =
        entryState.map { it[conversationId].orEmpty() }.distinctUntilChanged()

    fun entries(conversationId: UUID): List<ConversationEntry> = entryState.value[conversationId].orEmpty()

    private fun updateConversation(id: UUID, change: (CoreConversation) -> CoreConversation): Int {
        var changed = 0
        conversationState.update { map ->
            val current = map[id] ?: return@update map
            changed = 1
            map + (id to change(current))
        }
        return changed
    }

    private fun entry(conversationId: UUID, entryId: String): ConversationEntry? =
        entries(conversationId).firstOrNull { it.entryId == entryId || it.identifier == entryId }

    val conversations: ConversationDomainDao = object : ConversationDomainDao {
        override fun readAsFlow(id: UUID): Flow<Conversation> =
            conversationState.map { it[id] }.filterNotNull().distinctUntilChanged()

        override fun readAsFlow(limit: Int, sortedByActivityDescending: Boolean): Flow<List<Conversation>> =
            conversationState.map { map ->
                val sorted = map.values.sortedBy { it.lastActivity?.timestamp ?: it.createdAt ?: 0L }
                (if (sortedByActivityDescending) sorted.reversed() else sorted).take(limit)
            }

        override fun readAsFlow(limit: Int, endTimestamp: Long?): Flow<List<Conversation>> =
            conversationState.map { map ->
                map.values.filter { endTimestamp == null || (it.lastActivity?.timestamp ?: 0L) < endTimestamp }
                    .sortedByDescending { it.lastActivity?.timestamp ?: 0L }
                    .take(limit)
            }

        override suspend fun readList(limit: Int): List<Conversation> =
            conversationState.value.values.sortedByDescending { it.lastActivity?.timestamp ?: 0L }.take(limit)

        override suspend fun save(result: Conversation): UUID = lock.withLock {
            val conversation = result as? CoreConversation ?: CoreConversation(
                result.identifier, result.developerName, result.participants, result.createdAt,
                result.inboundHighWatermarkEntry, result.outboundHighWatermarkEntry, result.preChatFields,
                result.activeParticipants, result.lastActivity, result.preChatSubmissionTimestamp,
                result.termsAndConditions, result.isOpen
            )
            conversationState.update { map ->
                val old = map[conversation.identifier]
                map + (conversation.identifier to if (old == null) conversation else conversation.copy(
                    preChatFields = conversation.preChatFields ?: old.preChatFields,
                    termsAndConditions = conversation.termsAndConditions ?: old.termsAndConditions,
                    lastActivity = conversation.lastActivity ?: old.lastActivity,
                    inboundHighWatermarkEntry = conversation.inboundHighWatermarkEntry ?: old.inboundHighWatermarkEntry,
                    outboundHighWatermarkEntry = conversation.outboundHighWatermarkEntry ?: old.outboundHighWatermarkEntry,
                    preChatSubmissionTimestamp = conversation.preChatSubmissionTimestamp ?: old.preChatSubmissionTimestamp
                ))
            }
            conversation.identifier
        }

        override suspend fun save(id: UUID): UUID = saveWithParticipants(id, emptyList())

        override suspend fun saveWith(
            id: UUID,
            preChatFields: List<PreChatField>?,
            termsAndConditions: TermsAndConditions?,
            timestamp: Long
        ): UUID {
            save(id)
            preChatFields?.let { updatePreChatFields(id, it, timestamp) }
            termsAndConditions?.let { updateTermsAndConditions(id, it) }
            return id
        }

        override suspend fun saveWithParticipants(id: UUID, participants: List<CoreParticipant>): UUID {
            if (conversationState.value[id] == null || participants.isNotEmpty()) {
                val old = conversationState.value[id]
                save(old?.copy(participants = participants, activeParticipants = participants)
                    ?: CoreConversation(id, developerName, participants, createdAt = System.currentTimeMillis()))
            }
            return id
        }

        override suspend fun read(id: UUID): Conversation? = conversationState.value[id]

        override suspend fun delete(id: UUID): Int = lock.withLock {
            val existed = conversationState.value.containsKey(id)
            conversationState.update { it - id }
            entryState.update { it - id }
            if (existed) 1 else 0
        }

        override suspend fun updateTermsAndConditions(id: UUID, termsAndConditions: TermsAndConditions): UUID {
            updateConversation(id) { it.copy(termsAndConditions = termsAndConditions) }
            return id
        }

        override suspend fun updatePreChatFields(id: UUID, preChatFields: List<PreChatField>, timestamp: Long): UUID {
            updateConversation(id) { it.copy(preChatFields = preChatFields, preChatSubmissionTimestamp = timestamp) }
            return id
        }

        override suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long): Int =
            updateConversation(id) { it.copy(preChatSubmissionTimestamp = timestamp) }

        override suspend fun updateInboundWatermark(id: UUID, entryId: String): Int =
            updateConversation(id) { it.copy(inboundHighWatermarkEntry = entry(id, entryId) ?: it.inboundHighWatermarkEntry) }

        override suspend fun updateInboundWatermark(id: UUID, entryId: String, transactionBlock: suspend () -> Unit): Int =
            lock.withLock { updateInboundWatermark(id, entryId).also { transactionBlock() } }

        override suspend fun updateOutboundWatermark(id: UUID, entryId: String): Int =
            updateConversation(id) { it.copy(outboundHighWatermarkEntry = entry(id, entryId) ?: it.outboundHighWatermarkEntry) }

        override suspend fun updateOutboundWatermark(id: UUID, entryId: String, transactionBlock: suspend () -> Unit): Int =
            lock.withLock { updateOutboundWatermark(id, entryId).also { transactionBlock() } }

        override suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry): Int =
            updateConversation(id) {
                if ((it.lastActivity?.timestamp ?: Long.MIN_VALUE) <= conversationEntry.timestamp) it.copy(lastActivity = conversationEntry) else it
            }

        override suspend fun updateLastActivityTimestamp(
            id: UUID,
            conversationEntry: CoreConversationEntry,
            transactionBlock: suspend () -> Unit
        ): Int = lock.withLock { updateLastActivityTimestamp(id, conversationEntry).also { transactionBlock() } }

        override suspend fun readInboundHighWatermark(id: UUID): Long =
            conversationState.value[id]?.inboundHighWatermarkEntry?.timestamp ?: 0L

        override suspend fun readOutboundHighWatermark(id: UUID): Long =
            conversationState.value[id]?.outboundHighWatermarkEntry?.timestamp ?: 0L

        override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long> =
            conversationState.map { it[id]?.inboundHighWatermarkEntry?.timestamp ?: 0L }.distinctUntilChanged()

        override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long> =
            conversationState.map { it[id]?.outboundHighWatermarkEntry?.timestamp ?: 0L }.distinctUntilChanged()
    }

    val conversationEntries: ConversationEntryDomainDao = object : ConversationEntryDomainDao {
        override suspend fun save(result: ConversationEntry): String = save(result, false)

        /**
         * An entry already stored under the same id is replaced, keeping the higher status.
         */
        override suspend fun save(result: ConversationEntry, isDirty: Boolean): String {
            entryState.update { map ->
                val list = map[result.conversationId].orEmpty()
                val old = list.firstOrNull { it.entryId == result.entryId }
                val merged = if (old != null && old.status > result.status && result.status != ConversationEntryStatus.Error) {
                    CoreConversationEntry(result).copy(status = old.status)
                } else {
                    result
                }
                val updated = list.filterNot { it.entryId == result.entryId } + merged
                map + (result.conversationId to updated.sortedBy { it.timestamp })
            }
            return result.entryId
        }

        override suspend fun save(result: ConversationEntry, isDirty: Boolean, transactionBlock: suspend () -> Unit): String =
            lock.withLock { save(result, isDirty).also { transactionBlock() } }

        override suspend fun read(id: String): ConversationEntry? =
            entryState.value.values.asSequence().flatten().firstOrNull { it.entryId == id || it.identifier == id }

        override suspend fun updateError(id: String, message: String?, code: Int?): Int =
            change(id) { CoreConversationEntry(it).copy(error = com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError.GeneralError(message, code)) }

        /**
         * A status only rises, except into Error (a failed send) and out of it.
         */
        override suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int =
            change(id) {
                if (it.status == ConversationEntryStatus.Error || status == ConversationEntryStatus.Error || it.status <= status) CoreConversationEntry(it).copy(status = status) else it
            }

        override suspend fun updateStatus(id: String, status: ConversationEntryStatus, transactionBlock: suspend () -> Unit): Int =
            lock.withLock { updateStatus(id, status).also { transactionBlock() } }

        private fun change(id: String, block: (ConversationEntry) -> ConversationEntry): Int {
            var changed = 0
            entryState.update { map ->
                map.mapValues { (_, list) ->
                    list.map { if (it.entryId == id || it.identifier == id) block(it).also { changed++ } else it }
                }
            }
            return changed
        }
    }

    val notificationTokens: NotificationTokenDomainDao = object : NotificationTokenDomainDao {
        private var request: RegisterDeviceRequest = RegisterDeviceRequest.RegisterCapabilitiesRequest()
        private var registered = false

        override suspend fun save(result: RegisterDeviceRequest): String {
            request = result
            registered = false
            return (result as? RegisterDeviceRequest.RegisterPushNotificationsRequest)?.deviceToken ?: ""
        }

        override suspend fun read(id: String): RegisterDeviceRequest = request

        override suspend fun updateStatusRegistered(): RegisterDeviceRequest? = request.also { registered = true }

        override suspend fun updateStatusUnregistered(): RegisterDeviceRequest? = request.also { registered = false }

        /**
         * The registration still to be sent; a sent one is not handed out again.
         */
        override suspend fun readUnregistered(): RegisterDeviceRequest =
            if (registered) RegisterDeviceRequest.RegisterCapabilitiesRequest() else request

        override suspend fun updateCapabilityVersion(): RegisterDeviceRequest? = request
    }

    val authorization: AuthorizationDomainDao = object : AuthorizationDomainDao {
        private val tokens = HashMap<Boolean, Auth>()

        override suspend fun save(result: Auth): Boolean {
            synchronized(tokens) { tokens[result.isAuthenticated] = result }
            return result.isAuthenticated
        }

        override suspend fun read(id: Boolean): Auth? = synchronized(tokens) { tokens[id] }

        override suspend fun updateLastEventId(lastEventId: String): Int = synchronized(tokens) {
            tokens.replaceAll { _, auth -> auth.copy(lastEventId = lastEventId) }
            tokens.size
        }

        override suspend fun clear() = synchronized(tokens) { tokens.clear() }
    }
}
