/*
 * Returns a lambda, so the pager gets a new PagingSource from entryRepository on each call.
 */
package app.ui

import androidx.paging.PagingSource
import java.util.UUID

internal fun ConversationRepository.conversationPagingSourceFactory(
    conversationId: UUID
): () -> PagingSource<Int, PreChatForm> = { entryRepository.pagingSource(conversationId) }
