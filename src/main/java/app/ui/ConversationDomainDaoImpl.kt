/*
 * Stores and reads conversations in the SDK's Room database, mapping between domain objects and
 * stored rows through ConversationMapper, ParticipantMapper and PreChatMapper. Writes that span
 * several tables, such as saving a conversation with its deployment, sync record, participants and
 * cross-references, or replacing pre-chat fields, run inside database.withTransaction so they
 * commit or roll back together. The watermark and last-activity updates each have an overload
 * taking a transactionBlock, which runs after the update inside the same transaction. Reads come
 * as one-shot suspend calls, as Flows that re-map every database emission, or as raw paging
 * sources.
 */
package app.ui

import androidx.room.withTransaction
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.rest.ConversationDomainDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import java.util.UUID

/**
 * Implementation for the [ConversationDomainDao] interface.
 *
 * @property database Local Room database for the SDK.
 */
internal class ConversationDomainDaoImpl private constructor(
    private val configuration: Configuration,
    private val database: CoreDatabase
) :
    ConversationDomainDao {

    /**
     * Delegates with an empty participant list, so the conversation is saved with only the
     * configured developer name and no participants.
     */
    override suspend fun save(id: UUID): UUID {
        return saveWithParticipants(id, emptyList())
    }

    override suspend fun saveWithParticipants(
        id: UUID,
        participants: List<CoreParticipant>
    ): UUID {

        // Builds the CoreConversation from the configuration's developerName. The returned UUID is
        // whatever save(conversation) returns, which is the conversation's identifier.
        return save(
            CoreConversation(
                id,
                configuration.developerName,
                participants
            )
        )
    }

    override suspend fun saveWith(
        id: UUID,
        preChatFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?,
        timestamp: Long
    ): UUID {
        // One outer transaction means a failure in the pre-chat or terms update also undoes the
        // conversation row. The nested withTransaction in updatePreChatFields joins this
        // transaction rather than opening a separate one.
        return database.withTransaction {
            save(id)

            // A null list leaves stored pre-chat values and the submission timestamp untouched. An
            // empty list instead deletes all existing values and still records the timestamp.
            preChatFields?.let {
                updatePreChatFields(id, it, timestamp)
            }

            termsAndConditions?.let {
                updateTermsAndConditions(id, it)
            }

            // Returns the caller's id, not the value returned by save(id).
            id
        }
    }

    /**
     * Replaces the stored set rather than merging it: all values for the conversation are deleted,
     * the mapped fields are inserted, then the submission timestamp is set. Because this runs in a
     * transaction, a failing insert restores the deleted values.
     */
    override suspend fun updatePreChatFields(
        id: UUID,
        fields: List<PreChatField>,
        timestamp: Long
    ): UUID =
        database.withTransaction {
            // Remove any existing pre-chat values stored for this conversation
            database.getSavedStateRegistry().deleteByConversation(id)

            // Update all values into storage
            val preChatFields = PreChatMapper.toPreChatFields(fields, id)
            database.getSavedStateRegistry().insertAll(preChatFields)

            // Runs even when fields is empty, so clearing the fields still stamps the submission
            // time.
            updatePreChatSubmissionTimestamp(id, timestamp)

            id
        }

    /**
     * Has no transaction of its own. When reached from saveWith, it runs inside that method's
     * transaction.
     */
    override suspend fun updateTermsAndConditions(
        id: UUID,
        conditions: TermsAndConditions
    ): UUID =
        conditions.run {
            // The stored accepted flag is true only when userInput is exactly "true". A null,
            // "True" or any other text stores false.
            database.access001().insertPreChatSubmission(
                PreChatSubmission(
                    id,
                    isTermsAndConditionsEnabled,
                    isTermsAndConditionsRequired,
                    label,
                    userInput == "true",
                    errorType
                )
            )

            id
        }

    override suspend fun save(
        conversation: Conversation
    ): UUID {
        // Every write below shares this transaction, so a failing insert leaves none of the
        // deployment, sync, participant or link rows behind.
        return database.withTransaction {
            // A Conversation that is not a CoreConversation throws ClassCastException here, before
            // any write.
            conversation as CoreConversation
            // Writes follow a fixed order: deployment, sync record, participants, then
            // cross-references. This puts each referenced row in place before the rows that link
            // to it.
            with(database) {

                // Store the deployment information from the configuration
                addOnMultiWindowModeChangedListener().insert(
                    DatabaseDeployment(
                        configuration.developerName,
                        configuration.organizationId
                    )
                )

                // First the sync record
                val syncRecord = ConversationMapper.toSyncRecord(conversation)
                access001().insertSyncRecord(syncRecord)
                // The static-value update runs only when the mapped sync record carries a
                // staticValuesTimestamp. Otherwise the values already stored are left as they are.
                syncRecord.staticValuesTimestamp?.let {
                    access001().updateStaticValues(
                        ConversationStaticValuesUpdate(syncRecord)
                    )
                }

                // Next, the participants
                val tokens = ParticipantMapper.toDrafts(conversation.participants)
                getViewModelStore().insertAll(tokens)

                // Finally, link each participant to the conversation
                val references = tokens.map { o ->
                    DatabaseConversationParticipantCrossRef(
                        conversation.identifier,
                        o.participantId
                    )
                }
                addOnContextAvailableListener().insertAll(references)

                // Return the identifier
                conversation.identifier
            }
        }
    }

    /**
     * Returns null when no row exists for the id.
     */
    override suspend fun read(id: UUID): Conversation? {
        return database.access001().getConversation(id)?.run(ConversationMapper::toConversation)
    }

    override suspend fun readList(limit: Int): List<Conversation> {
        return database.access001().getConversations(limit)
            .run(ConversationMapper::toConversations)
    }

    /**
     * Because of filterNotNull, nothing is emitted while the conversation is missing, and a
     * deleted conversation produces no null emission. Each row is mapped only when a collector is
     * active, so the returned Flow is cold.
     */
    override fun readAsFlow(id: UUID): Flow<Conversation> {
        val resultsFlow = database.access001().getConversationAsFlow(id).filterNotNull()
        return object : Flow<Conversation> {
            override suspend fun collect(collector: FlowCollector<Conversation>) {
                resultsFlow.collect { state ->
                    collector.emit(ConversationMapper.toConversation(state))
                }
            }
        }
    }

    /**
     * A null since is passed straight to the query. Null list emissions are dropped before
     * mapping.
     */
    override fun readAsFlow(limit: Int, since: Long?): Flow<List<Conversation>> {
        val resultsFlow = database.access001().getConversationsSinceAsFlow(limit, since).filterNotNull()
        return object : Flow<List<Conversation>> {
            override suspend fun collect(collector: FlowCollector<List<Conversation>>) {
                resultsFlow.collect {
                    collector.emit(
                        ConversationMapper.toConversations(
                            it
                        )
                    )
                }
            }
        }
    }

    /**
     * Both branches drop null lists and map each emission with ConversationMapper.toConversations.
     * The only difference is the query: getRecentConversationsAsFlow when recent is true,
     * otherwise getConversationsAsFlow.
     */
    override fun readAsFlow(limit: Int, recent: Boolean): Flow<List<Conversation>> {
        if (recent) {
            val resultsFlow = database.access001().getRecentConversationsAsFlow(limit).filterNotNull()
            return ConversationListFlow(resultsFlow)
        } else {
            val resultsFlow = database.access001().getConversationsAsFlow(limit).filterNotNull()
            return object : Flow<List<Conversation>> {
                override suspend fun collect(collector: FlowCollector<List<Conversation>>) {
                    resultsFlow.collect {
                        collector.emit(
                            ConversationMapper.toConversations(
                                it
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the database paging source unmapped, so pages hold stored rows rather than
     * Conversation objects.
     */
    fun pagingSource(descending: Boolean) =
        if (descending) database.access001().pagingSourceDescending()
        else database.access001().pagingSourceAscending()

    fun pagingSource() = database.access001().pagingSource()

    /**
     * Yields null if the conversation row, its inbound form, or that form's entry is missing.
     */
    override suspend fun readInboundHighWatermark(id: UUID): Long? {
        return database.access001().getConversation(id)?.inboundForm?.conversationEntry?.highWatermark
    }

    override suspend fun readOutboundHighWatermark(id: UUID): Long? {
        return database.access001().getConversation(id)?.outboundForm?.conversationEntry?.highWatermark
    }

    /**
     * Unlike readAsFlow(id), this does not filter nulls, so a missing conversation emits null
     * instead of being skipped.
     */
    override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        return InboundWatermarkFlow(database.access001().getConversationAsFlow(id))
    }

    override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        return OutboundWatermarkFlow(database.access001().getConversationAsFlow(id))
    }

    /**
     * The update runs first and the block second, in one transaction. If the block throws, the
     * watermark change is rolled back and the exception propagates.
     */
    override suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit
    ): Int {
        return database.withTransaction {
            // Update the database
            val result =
                updateInboundWatermark(id, entryId)

            // Invoke the block as part of the transaction
            transactionBlock.invoke()
            result
        }
    }

    /**
     * Takes an entry id rather than a numeric watermark. Returns the DAO's update result.
     */
    override suspend fun updateInboundWatermark(id: UUID, entryId: String): Int {
        return database.access001().updateInboundHighWatermark(
            ConversationInboundHighWatermarkUpdate(
                id,
                entryId
            )
        )
    }

    /**
     * Same pattern as the inbound overload: if transactionBlock throws, the outbound watermark
     * update is undone.
     */
    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: suspend () -> Unit
    ): Int {
        return database.withTransaction {
            // Update the database
            val result =
                updateOutboundWatermark(id, entryId)

            // Invoke the block as part of the transaction
            transactionBlock.invoke()
            result
        }
    }

    /**
     * Has no transaction of its own. When reached from updatePreChatFields, it runs inside that
     * transaction.
     */
    override suspend fun updatePreChatSubmissionTimestamp(id: UUID, timestamp: Long) =
        database.access001()
            .updatePreChatSubmission(PreChatSubmissionUpdate(id, timestamp))

    override suspend fun updateOutboundWatermark(id: UUID, entryId: String): Int {
        return database.access001().updateOutboundHighWatermark(
            OutboundHighWatermarkUpdate(
                id,
                entryId
            )
        )
    }

    /**
     * Same pattern: the timestamp update is rolled back if transactionBlock throws. Note that
     * result may be 0 when the entry was skipped.
     */
    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        entry: CoreConversationEntry,
        transactionBlock: suspend () -> Unit
    ): Int {
        return database.withTransaction {
            // Update the database
            val result =
                updateLastActivityTimestamp(id, entry)

            // Invoke the block as part of the transaction
            transactionBlock.invoke()
            result
        }
    }

    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        entry: CoreConversationEntry
    ): Int {
        // An entry with no transcriptedTimestamp causes no write and returns 0.
        val timestamp = entry.transcriptedTimestamp ?: return 0

        // Only message and participant-changed payloads move the last-activity time. For example,
        // an entry with some other payload and timestamp 1000 returns 0 and leaves the stored time
        // unchanged.
        if ((entry.payload is EntryPayload.MessagePayload || entry.payload is EntryPayload.ParticipantChangedPayload)) {
            return database.access001().updateLastActivityTimestamp(id, timestamp)
        }

        return 0
    }

    override suspend fun delete(id: UUID) = database.access001().delete(id)

    companion object {
        // The constructor is private, so this factory is the only way to build the implementation.
        fun create(
            configuration: Configuration,
            database: CoreDatabase
        ): ConversationDomainDaoImpl {
            return ConversationDomainDaoImpl(
                configuration,
                database
            )
        }
    }

    /**
     * [Flow] that converts each emitted list of database entities ([PreChatState]) into a list
     * of domain [Conversation] objects.
     *
     * @property source [Flow] emitting lists of [PreChatState] objects.
     */
    private class ConversationListFlow(val source: Flow<List<PreChatState>>) :
        Flow<List<Conversation>> {

        /**
         * Maps each emitted list of rows to domain conversations in the collector's coroutine.
         */
        override suspend fun collect(collector: FlowCollector<List<Conversation>>) {
            source.collect {
                collector.emit(ConversationMapper.toConversations(it))
            }
        }
    }

    /**
     * [Flow] that emits the inbound high watermark of each emitted [PreChatState], or null when
     * it is not available.
     *
     * @property source [Flow] emitting [PreChatState] objects.
     */
    private class InboundWatermarkFlow(val source: Flow<PreChatState?>) : Flow<Long?> {

        /**
         * Emits null when the row, its inbound form or that form's entry is absent, so collectors
         * must handle null.
         */
        override suspend fun collect(collector: FlowCollector<Long?>) {
            source.collect {
                collector.emit(it?.inboundForm?.conversationEntry?.highWatermark)
            }
        }
    }


    /**
     * [Flow] that emits the outbound high watermark of each emitted [PreChatState], or null when
     * it is not available.
     *
     * @property source [Flow] emitting [PreChatState] objects.
     */
    private class OutboundWatermarkFlow(val source: Flow<PreChatState?>) : Flow<Long?> {

        /**
         * Mirrors InboundWatermarkFlow but reads the outbound form, emitting null when any link in
         * the chain is missing.
         */
        override suspend fun collect(collector: FlowCollector<Long?>) {
            source.collect {
                collector.emit(it?.outboundForm?.conversationEntry?.highWatermark)
            }
        }
    }
}
