/*
 * Wraps the case service's network calls and caches results in a cache store keyed by InboxQuery
 * values. fetchCases caches the full case list under AllMessages. closeCase, getCase and
 * markMessageRead read that cached list and change its case objects in place, so they only see
 * cases from the last successful fetch.
 */
package app.ui

import ca.teldelor.MobileBanking.inbox.data.model.CaseStatus
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class InboxRepository @Inject constructor(
    private val caseService: CaseService,
    private val cacheStore: CacheStore
) {
    /**
     * Cache keys: MessagesInACase is a data class, so two queries for the same case number are
     * equal and share one cache entry.
     */
    sealed class InboxQuery : TransactionAware {
        object AllMessages : InboxQuery()
        data class MessagesInACase(val caseNumber: String) : InboxQuery()
    }

    /**
     * The list is cached only when getCases returns; a thrown error skips the put and
     * ErrorResolver turns it into a FlowResult.
     */
    suspend fun fetchCases(): FlowResult<List<InboxCase>> =
        runCatching {
            caseService.getCases().also {
                cacheStore.put(InboxQuery.AllMessages, it)
            }
        }.toFlowResult { ErrorResolver.resolve(it) }

    /**
     * Messages are sorted oldest first by createdDate, and refresh defaults to true.
     */
    @Throws(IOException::class, HttpException::class)
    suspend fun getMessages(caseNumber: String, refresh: Boolean = true): List<CaseMessage> =
        SuspendingFetchHelper.fetch(
            cacheStore = cacheStore,
            key = InboxQuery.MessagesInACase(caseNumber),
            shouldRefresh = { refresh },
            fetch = { caseService.getMessages(caseNumber).sortedBy { it.createdDate } }
        )

    @Throws(IOException::class, HttpException::class)
    suspend fun createCase(content: MessageContent): CreateCaseResponse =
        caseService.createCase(content)

    @Throws(IOException::class, HttpException::class)
    suspend fun sendMessage(caseNumber: String, text: String) {
        caseService.addMessage(caseNumber, MessageText(text))
    }

    fun closeCase(caseNumber: String) {
        // Returns without change when no case list is cached.
        val cases = (cacheStore.get(InboxQuery.AllMessages) as List<InboxCase>?)
            ?.filter { it.caseNumber == caseNumber }
            ?: return

        cases.forEach { case ->
            if (case.status == CaseStatus.COMPLETED || case.status == null) {
                case.status = CaseStatus.ACTIVE
            }
        }
    }

    /**
     * Serves the case from the cached list when present, so it may be stale; the network is called
     * only when nothing is cached or no case matches.
     */
    @Throws(IOException::class, HttpException::class)
    suspend fun getCase(caseNumber: String): InboxCase =
        (cacheStore.get(InboxQuery.AllMessages) as List<InboxCase>?)
            ?.filter { it.caseNumber == caseNumber }
            ?.firstOrNull()
                ?: caseService.getCase(caseNumber)

    @Throws(IOException::class, HttpException::class)
    suspend fun markMessageRead(caseNumber: String, messageId: String) {
        val result = caseService.updateMessage(caseNumber, messageId, listOf(ReadOnRequest()))
        // A response without a read date leaves the cache unchanged.
        val readOn = result.customerReadOn ?: return
        (cacheStore.get(InboxQuery.AllMessages) as List<InboxCase>?)
            ?.filter { it.caseNumber == caseNumber }?.forEach { inboxCase ->
                if (inboxCase.preview.id == messageId) {
                    // Only the preview of that message is marked read.
                    inboxCase.preview = inboxCase.preview.copy(customerReadOn = readOn)
                }
            }
    }
}
