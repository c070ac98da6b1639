package app.ui

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Read Ack sender for conversation entries.
 *
 * Requests go through a [DeferredFetcher], and entries older than the
 * inbound high watermark in local storage are skipped.
 *
 * @param dao local data storage
 * @param service sdk rest service
 * @param dispatcher the dispatcher to use
 */
class ReadReceiptSender private constructor(
  private val dao: ConversationDomainDaoImpl,
  private val service: RestService,
  private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
  private val fetcher: DeferredFetcher<ConversationEntry, ConversationEntry> =
    DeferredFetcher.create { entry ->
      if (entry.sender.isLocal) {
        // Local entries are rejected before storage is read or any request is made.
        Result.Error(IllegalArgumentException("Sender cannot be the local participant"))
      } else {
        withContext(dispatcher) {
          val lastRead = dao.readInboundHighWatermark(entry.conversationId)
          // With a watermark of 1000, an entry at 1000 is still sent and one at 999 gives Empty.
          if (!isNewerThan(lastRead, entry)) {
            Result.Empty
          } else {
            sendReadReceipt(entry)
          }
        }
      }
    }

  /**
   * Send a read receipt for the passed in [entry]
   */
  suspend fun send(entry: ConversationEntry) = fetcher.fetch(entry)

  private fun isNewerThan(
    lastRead: Long?,
    entry: ConversationEntry,
  ) = entry.timestamp >= lastRead ?: Long.MIN_VALUE

  /**
   * Any exception from the request becomes Result.Error instead of propagating to the caller of
   * send.
   */
  private suspend fun sendReadReceipt(entry: ConversationEntry) =
    try {
      service.sendReadAck(entry.conversationId, entry.identifier)
      Result.Success(entry)
    } catch (e: Exception) {
      Result.Error(e)
    }

  /**
   * Factory for creating the [ReadReceiptSender]
   */
  companion object {
    /**
     * Create an instance of the [ReadReceiptSender]
     */
    fun create(
      dao: ConversationDomainDaoImpl,
      service: RestService,
      dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ) = ReadReceiptSender(dao, service, dispatcher)

    const val TIMEOUT_MILLIS = 1_000L
  }
}
