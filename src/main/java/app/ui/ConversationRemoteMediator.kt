/*
 * Loads conversation pages from the REST service for a Paging pipeline. Each page is written into
 * prechatState instead of being returned. MediatorResult only reports success, end of pagination
 * or an error. load picks an anchor timestamp and a page size from the load type.
 * queryConversations then performs the call and maps each Result subtype to a MediatorResult.
 * Pagination ends after PREPEND or after an Empty response.
 */
package app.ui

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.logging.Level
import java.util.logging.Logger

class ConversationRemoteMediator(
    private val prechatState: ConversationRepository2,
    private val restService: RestService) : RemoteMediator<Int, PreChatState>() {
    private val logger = Logger.getLogger(TAG)

    companion object {
        private val TAG = ConversationRemoteMediator::class.java.name
        fun tag() = TAG
    }

    override suspend fun initialize(): InitializeAction {
        // Require that remote REFRESH is launched on initial load and succeeds before launching
        // remote PREPEND / APPEND.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    /**
     * Every path returns through queryConversations except PREPEND, which finishes at once.
     * REFRESH sends a null anchor.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, PreChatState>): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        val timestamp = when (loadType) {
            LoadType.REFRESH -> null
            // We never need to load data at the beginning of the list, so we stop
            // paginating immediately.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // Paginate from the timestamp of the last item in the loaded list (exclusive), or from
            // the beginning if the list didn't contain any items.
            LoadType.APPEND -> {
                // If the last item's createdAt is 1000, the anchor is 999, so that item is not
                // returned again; 0 or less becomes 0. If there is no last item, or its syncRecord
                // or createdAt is null, the anchor is null and the request is the same as a
                // REFRESH.
                state.lastItemOrNull()?.syncRecord?.createdAt?.let { anchorDateTimestamp ->
                    // avoid duplicate anchor items from the REST service
                    if (anchorDateTimestamp > 0) anchorDateTimestamp - 1 else 0L
                }
            }
        }

        // The first REFRESH uses initialLoadSize, which PagingConfig sets by default to three
        // times pageSize; later appends use pageSize.
        val pageSize = if (loadType == LoadType.REFRESH) {
            state.config.initialLoadSize
        }
        else {
            state.config.pageSize
        }

        return queryConversations(timestamp, pageSize)
    }

    /**
     * The try covers both the network call and the insert. A failure in either becomes
     * MediatorResult.Error rather than propagating out of load.
     */
    private suspend fun queryConversations(timestamp: Long?, pageSize: Int): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying conversations - | timestamp: $timestamp")

            when (val result = restService.getConversation(
                limit = pageSize,
                anchorDateTimestamp = timestamp)) {
                is Result.Success -> {
                    // insert data
                    val items = result.data as List<Conversation>
                    val recordCount = items.size
                    // A Success carrying an empty list makes first() throw NoSuchElementException,
                    // which the catch below turns into an Error result.
                    val firstItem = items.first().createdAt
                    val lastItem = items.last().createdAt
                    logger.log(Level.INFO, "Query Success response: convos found - $recordCount | start: $firstItem | end: $lastItem")
                    prechatState.insertConversations(items)

                    // Any non-empty page keeps pagination open, so only an Empty response marks
                    // the end of appending.
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                is Result.Empty -> {
                    // return response
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    // return error
                    logger.log(Level.WARNING, "Query Error response: ${result.exception.message}")
                    MediatorResult.Error(result.exception)
                }
                else -> {
                    // Handles Result subtypes other than Success, Empty and Error, reporting them
                    // as errors under a fixed message.
                    val response = MediatorResult.Error(Exception("Query unknown response"))
                    logger.log(Level.WARNING, response.throwable.message)
                    response
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }
}
