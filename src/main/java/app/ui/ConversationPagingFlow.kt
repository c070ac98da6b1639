/*
 * Builds the conversation's live paged entry stream: a pager fed by the local paging source and a
 * remote mediator is shared with cachedIn, then joined with both watermark flows and the
 * attachment cache's assets so entries are remapped whenever any input changes.
 */
package app.ui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.io.File
import java.util.UUID
import kotlin.coroutines.coroutineContext

/**
 * A [Flow] containing [ConversationEntry]'s processed into [PagingData]
 *
 * Emits [Result.Loading] first, then a [Result.Success] with the latest [PagingData],
 * combined with the current watermarks and cached files, on every change of these.
 */
@ExperimentalPagingApi
internal fun ConversationRepository.conversationPagingFlow(
    conversationId: UUID,
    pageSize: Int
) = flow {
    // Emitted before the pager is built, so collectors get a loading state at once.
    emit(Result.Loading)

    // cachedIn keeps loaded pages in a scope made from the collecting coroutine's context, so the
    // cache lives only as long as this flow is collected.
    val pagedItemFlow = pagerFactory.createPager(
        pageSize = pageSize,
        remoteMediator = ConversationPagingMediator(
            conversationId = conversationId,
            pageSize = pageSize,
            conversationRepository = this@conversationPagingFlow,
            restService = restService
        ),
        pagingSourceFactory = conversationPagingSourceFactory(conversationId)
    ).flow.cachedIn(CoroutineScope(coroutineContext))

    // combine emits nothing until all four flows have produced a value, then emits again on each
    // new value from any of them.
    emitAll(
        combine(
            pagedItemFlow,
            watermarkRepository.readOutboundWatermarkAsFlow(conversationId),
            watermarkRepository.readInboundWatermarkAsFlow(conversationId),
            attachmentCache.assetsAsFlow()
        ) { pagingData: PagingData<PreChatForm>,
            outboundWaterMark: Long?,
            inboundWaterMark: Long?,
            files: HashMap<String, Result<File>>
            ->
            entryPagingCombiner(pagingData, outboundWaterMark, inboundWaterMark, files)
        }
            .catch { error ->
                pagingErrorHandler(error)
            }
    )
}
