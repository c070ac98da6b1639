/*
 * Declares the storage contract for conversations keyed by UUID, extending PersistenceProvider
 * with observable reads, partial field updates and inbound and outbound watermark tracking. The
 * Flow-returning reads let callers observe stored conversations over time, while the suspend
 * methods do one-shot reads and writes. Each write returns either the conversation's UUID or an
 * Int.
 */
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.PersistenceProvider
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.UUID

internal interface ConversationDomainDao : PersistenceProvider<UUID, Conversation> {
    fun readAsFlow(id: UUID): Flow<Conversation>
    /**
     * These two overloads differ only in the type of their second parameter, Boolean versus
     * nullable Long, so a call resolves unambiguously; passing null for endTimestamp selects the
     * second overload.
     */
    fun readAsFlow(limit: Int, sortedByActivityDescending: Boolean): Flow<List<Conversation>>
    fun readAsFlow(limit: Int, endTimestamp: Long?): Flow<List<Conversation>>
    suspend fun readList(limit: Int): List<Conversation>
    override suspend fun save(result: Conversation): UUID
    suspend fun save(id: UUID): UUID
    /**
     * Kotlin evaluates the timestamp default on every call, so omitting it records the current
     * epoch milliseconds at call time; pre-chat fields and terms default to null.
     */
    suspend fun saveWith(
        id: UUID,
        preChatFields: List<PreChatField>? = null,
        termsAndConditions: TermsAndConditions? = null,
        timestamp: Long = Date().time
    ): UUID
    suspend fun saveWithParticipants(id: UUID, participants: List<CoreParticipant>): UUID
    override suspend fun read(id: UUID): Conversation?
    suspend fun delete(id: UUID): Int
    suspend fun updateTermsAndConditions(id: UUID, termsAndConditions: TermsAndConditions): UUID
    /**
     * As in saveWith, the default timestamp is taken freshly at each call when the caller does not
     * supply one.
     */
    suspend fun updatePreChatFields(id: UUID, preChatFields: List<PreChatField>, timestamp: Long = Date().time): UUID
    suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long): Int
    suspend fun updateInboundWatermark(id: UUID, entryId: String): Int
    /**
     * These watermark overloads, like the other transactionBlock overloads, also take a suspending
     * callback with no arguments and no result.
     */
    suspend fun updateInboundWatermark(id: UUID, entryId: String, transactionBlock: suspend () -> Unit): Int
    suspend fun updateOutboundWatermark(id: UUID, entryId: String): Int
    suspend fun updateOutboundWatermark(id: UUID, entryId: String, transactionBlock: suspend () -> Unit): Int
    suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry): Int
    suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry, transactionBlock: suspend () -> Unit): Int
    /**
     * The watermark updates take an entry id String, but these reads yield a Long, so the value
     * read back is not that string itself.
     */
    suspend fun readInboundHighWatermark(id: UUID): Long
    suspend fun readOutboundHighWatermark(id: UUID): Long
    fun readInboundWatermarkAsFlow(id: UUID): Flow<Long>
    fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long>
}
