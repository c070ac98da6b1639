package app.ui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.coroutineScope
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
class ConversationPagingMediator(
    private val conversationId: UUID,
    private val pageSize: Int = DEFAULT_PAGE_SIZE,
    private val conversationRepository: ConversationRepository,
    private val restService: RestService
) : RemoteMediator<Int, PreChatForm>() {

    private val logger = Logger.getLogger(TAG)

    // Collects sent entries by timestamp until pageSize of them are delivered
    private val sentByTimestamp = LinkedHashMap<Long, Boolean>()

    // Gathers submitted entries and loads a single page for them after the timeout
    private val entryCollector = DeferredFetcher.create<List<Pair<Long, Boolean>>, MediatorResult>(timeoutInMilliseconds = COLLECT_TIMEOUT_MS) { entries ->
        val entriesToFetch = entries.sortedByDescending { it.first }
        // Entries are sorted newest first, so this is the newest delivered entry. For timestamps
        // 50, 40, 30 with only 40 and 30 delivered, the pivot is index 1 and the query starts at
        // 50. With no delivered entry, or the newest one delivered, the index minus one is out of
        // range and the query runs without a timestamp.
        val paginationPivotIndex = entriesToFetch.indexOfFirst { it.second }
        // Make sure next query fetch below the pivot
        val lastTimestamp = entriesToFetch.getOrNull(paginationPivotIndex - 1)?.first
        val result = loadPage(lastTimestamp, pageSize)
        // Allow the next batch of delivered entries to trigger a load
        emitted = false
        Result.Success(result)
    }

    // Set while a collected batch is waiting to be loaded
    private var emitted = false

    override suspend fun initialize(): InitializeAction {
        // Paging will not run a REFRESH on start, so a load happens only on append or an explicit
        // refresh.
        return InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PreChatForm>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        val timestamp = when (loadType) {
            LoadType.REFRESH -> null
            // Only older entries are fetched, so prepending always reports its end.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                // We will load items older than the oldest one already loaded
                findLastSentForm(state.pages)?.conversationEntry?.timestamp
            }
        }

        // A refresh uses initialLoadSize, which by default is three times pageSize.
        val loadSize = if (loadType == LoadType.REFRESH) {
            state.config.initialLoadSize
        } else {
            state.config.pageSize
        }

        return loadPage(timestamp, loadSize)
    }

    /**
     * Records a sent entry and, once pageSize entries are delivered, submits
     * the collected timestamps so that the next page gets loaded.
     *
     * @param entry The updated entry
     */
    suspend fun collectSentEntry(entry: ConversationEntry2) = coroutineScope {
        // Not in accepted status skip
        if (entry.status < ConversationEntryStatus.Sent) return@coroutineScope
        // Update the map with current entry
        sentByTimestamp[entry.timestamp] = entry.isDelivered
        // Only delivered entries count toward pageSize. Keying by timestamp means repeated updates
        // of one entry overwrite rather than count twice.
        val sentCount = sentByTimestamp.values.count { it }
        // When pageSize entries are delivered we submit the collected timestamps
        if (sentCount >= pageSize && !emitted) {
            // Set before submitting and cleared only after the collector's load finishes, so
            // deliveries that arrive in the meantime just accumulate in the map.
            emitted = true
            // Snapshot taken before the map is cleared, because the submitted batch must survive
            // the clear.
            val latest = sentByTimestamp.toList()
            // Clear the map keep things tidy
            sentByTimestamp.clear()
            entryCollector.submit(this, latest)
        }
    }

    private fun findLastSentForm(pages: List<PagingSource.LoadResult.Page<Int, PreChatForm>>): PreChatForm? {
        for (page in pages.reversed()) {
            for (form in page.data.reversed()) {
                // Found last sent or delivered entry, reference for next page
                if (form.conversationEntry!!.status >= ConversationEntryStatus.Sent) {
                    return form
                }
            }
        }
        return null
    }

    private suspend fun loadPage(timestamp: Long?, pageSize: Int): MediatorResult {
        try {
            logger.log(Level.INFO, "Querying entries - conversationId: $conversationId | timestamp: $timestamp")
            val result = restService.getConversationEntries(conversationId, pageSize, null, timestamp)
            when (result) {
                is Result.Success -> {
                    // An empty data list makes first() throw, and the catch turns that into an
                    // Error.
                    logger.log(
                        Level.INFO,
                        "Query Success response: entries found - ${result.data.size} | start: ${result.data.first().timestamp} | end: ${result.data.last().timestamp}"
                    )
                    conversationRepository.storeEntries(result.data, isDone = false)
                    // Only an Empty response ends pagination.
                    return MediatorResult.Success(endOfPaginationReached = false)
                }

                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${result.exception.message}")
                    return MediatorResult.Error(result.exception)
                }

                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                else -> {
                    val exception = Exception("Query unknown response")
                    logger.log(Level.WARNING, exception.message.orEmpty())
                    return MediatorResult.Error(exception)
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            return MediatorResult.Error(e)
        }
    }

    companion object {
        private val TAG = ConversationPagingMediator::class.java.name
        private const val DEFAULT_PAGE_SIZE = 10
        private const val COLLECT_TIMEOUT_MS = 5000L
        fun tag() = TAG
    }
}
