/*
 * Loads the entries of one conversation, up to a limit, as overrides of ResultRequestHandler:
 * stored entries are read from the repository and the REST service gives the remote copy. Stored
 * entries are resolved against the conversation's inbound and outbound high watermarks and the
 * attachment cache, and only visible ones are kept. Fetched entries are stored without attachments
 * and returned unchanged.
 */
package app.ui

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher as AppContext

/**
 * Load [ConversationEntry] data from local DAO and the network.
 *
 * @param readLocal `true` if we should read local entries from the DAO.
 */
class ConversationEntriesFetch(
    private val readLocal: Boolean,
    private val repository: ConversationRepository,
    private val conversationId: UUID,
    private val limit: Int,
    dispatcher: AppContext,
) : ResultRequestHandler<List<ConversationEntry>, List<ConversationEntry>>(dispatcher) {

    override fun shouldReadLocal(): Boolean = readLocal
    override suspend fun loadEntries(): List<ConversationEntry> {
        // Both watermarks and the attachment cache are read once, before mapping, so every entry
        // is resolved against the same snapshot instead of one query per entry.
        val outboundWatermark = repository.domainDao.readOutboundHighWatermark(conversationId)
        val inboundWatermark = repository.domainDao.readInboundHighWatermark(conversationId)
        val attachmentCache = repository.attachmentCache.cache().read()
        return repository.entryRepository.read(
            conversationId = conversationId,
            limit = limit,
        ).map { entry ->
            repository.resolveEntry(
                entry,
                outboundHighWatermark = outboundWatermark,
                inboundHighWatermark = inboundWatermark,
                attachmentCache = attachmentCache,
            )
        }.filter {
            // The filter runs after resolution, so visibility is judged on the resolved entry; if
            // no entry is visible the result is an empty list.
            repository.isVisible(it)
        }
    }

    override suspend fun fetchRemote(): List<ConversationEntry> {
        // Error rethrows the service's own exception to the caller, Empty yields an empty list
        // rather than a failure, and any other Result subtype throws a generic exception.
        return when (val result = repository.restService.getConversationEntries(
            conversationId = conversationId,
            limit = limit,
        )) {
            is Result.Success -> result.data
            is Result.Error -> throw result.exception
            is Result.Empty -> emptyList()
            else -> throw Exception("Unknown error")
        }
    }

    override suspend fun saveEntries(entries: List<ConversationEntry>): List<ConversationEntry> {
        // With storeAttachments = false this path persists entry data only; attachment files are
        // not written here.
        repository.storeEntries(entries, storeAttachments = false)
        return entries
    }

    override suspend fun processResponse(response: List<ConversationEntry>): List<ConversationEntry> = response

    /**
     * False for every input, null included, so fetched data is never cached by this handler.
     */
    override fun shouldCache(data: List<ConversationEntry>?): Boolean = false
}
