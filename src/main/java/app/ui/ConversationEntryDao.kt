/*
 * Room data access for stored conversation entries in the DatabaseConversationEntry table. The
 * queries count entries by status and fetch one entry by id. Others load a conversation's rows
 * newest first, as a limited list, a Flow or a PagingSource, and one picks out the row whose JSON
 * payload holds an inputs form. Both insert methods overwrite rows with a matching key. getForms
 * and observeForms share one query constant and pagingSource uses a second, so they sort the same
 * way.
 */
package app.ui

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
internal abstract class ConversationEntryDao : EntityDao<ConversationEntry2>() {

    /**
     * Counts only rows that match both the conversation and the status; it returns 0 when none
     * match.
     */
    @Query("SELECT COUNT(*) FROM DatabaseConversationEntry WHERE conversationId = :conversationId AND status = :status")
    internal abstract suspend fun countByStatus(conversationId: String, status: ConversationEntryStatus): Int

    @Query("SELECT * FROM DatabaseConversationEntry WHERE id = :id")
    internal abstract suspend fun getEntry(id: String): ConversationEntry2

    /**
     * With REPLACE, as the generated implementation runs it, an existing row with the same key is
     * overwritten, all in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrReplaceEntries(entries: @JvmSuppressWildcards List<ConversationEntry2>): List<Long>

    /**
     * A single entry uses REPLACE too, so an existing row with the same key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrReplaceEntry(entries: @JvmSuppressWildcards ConversationEntry2): Long

    /**
     * Reads every row in the table across all conversations, with no filter and no ORDER BY.
     */
    @Query("SELECT * FROM DatabaseConversationEntry")
    abstract suspend fun getAllForms():List<PreChatForm>

    /**
     * Returns at most limit rows, newest timestamp first; for example, limit = 20 on a
     * conversation with 50 entries gives its 20 most recent.
     */
    @Query(QUERY_BY_CONVERSATION_WITH_LIMIT)
    abstract suspend fun getForms(conversationId: UUID, limit: Int): List<PreChatForm>

    /**
     * Room reruns this query and emits a new list whenever the table changes, for as long as the
     * Flow is collected.
     */
    @Query(QUERY_BY_CONVERSATION_WITH_LIMIT)
    abstract fun observeForms(conversationId: UUID, limit: Int): Flow<List<PreChatForm>>

    /**
     * Pages through the whole conversation without a limit, ordered newest first like the other
     * conversation queries.
     */
    @Query(QUERY_BY_CONVERSATION)
    abstract fun pagingSource(conversationId: UUID): PagingSource<Int, PreChatForm>

    /**
     * Uses SQLite's json_extract to match rows whose payload JSON has message.format.type equal to
     * InputsFormat; when several rows match, the single-row return takes the first.
     */
    @Query("SELECT * FROM DatabaseConversationEntry WHERE conversationId = :conversationId AND json_extract(payload, '$.message.format.type') = 'InputsFormat'")
    abstract suspend fun findFormByConversationId(conversationId: String): PreChatForm

    internal abstract suspend fun update(
        conversationId: String,
        entryId: String,
        version: Int?
    ): Int

    companion object {
        const val QUERY_BY_CONVERSATION =
            "SELECT * FROM DatabaseConversationEntry WHERE conversationId = :conversationId ORDER BY timestamp DESC"
        /**
         * Same filter and order as QUERY_BY_CONVERSATION, plus a LIMIT bound to the caller's limit
         * argument.
         */
        const val QUERY_BY_CONVERSATION_WITH_LIMIT =
            "SELECT * FROM DatabaseConversationEntry WHERE conversationId = :conversationId ORDER BY timestamp DESC LIMIT :limit"
    }
}
