/*
 * Serves sent and received e-transfer lists through SuspendingFetchHelper under the two
 * TransferFilter cache keys, and remembers in memory the formatted date range that each stored
 * list came from. Because both validity checks return true, only a change of range triggers a new
 * fetch.
 */
package app.ui

import javax.inject.Inject

class EtransferRepository @Inject constructor(
    private val api: EtransferApi,
    private val cache: CacheStore,
    private val dateAdapter: CanadianDateAdapter,
) {

    sealed class TransferFilter : TransactionAware {
        object SentFilter : TransferFilter()
        object ReceivedFilter : TransferFilter()


        override val shouldInvalidateOnTransaction: Boolean = true
    }


    suspend fun getSent(filter: DateRange) = SuspendingFetchHelper.fetch(
        cacheStore = cache,
        key = TransferFilter.SentFilter,
        shouldRefresh = { !sentValid(it) || sentRange != rangeKey(filter) },
        fetch = {
            api.getSent(dateAdapter.format(filter.startDate), dateAdapter.format(filter.endDate))
                .also { sentRange = rangeKey(filter) }

        }
    )

    suspend fun getReceived(filter: DateRange) = SuspendingFetchHelper.fetch(
        cacheStore = cache,
        key = TransferFilter.ReceivedFilter,
        shouldRefresh = { !receivedValid(it) || receivedRange != rangeKey(filter) },
        fetch = {
            api.getReceived(dateAdapter.format(filter.startDate), dateAdapter.format(filter.endDate))
                .also { receivedRange = rangeKey(filter) }

        }
    )

    private fun sentValid(it: List<EtransferPayment>) = true
    private fun receivedValid(it: List<ReceivedEtransfer>) = true

    // Date range of the list last fetched for each direction.
    private var sentRange: Any? = null
    private var receivedRange: Any? = null

    /**
     * Ranges compare by their formatted start and end pair.
     */
    private fun rangeKey(filter: DateRange): Any =
        dateAdapter.format(filter.startDate) to dateAdapter.format(filter.endDate)

    suspend fun getSentByReference(referenceNumber: String): EtransferPayment {
        // The cached list holds only the last fetched range, so a payment outside that range, or
        // an empty cache, falls back to a network call.
        return cache.get<List<EtransferPayment>?>(TransferFilter.SentFilter)?.find { it.paymentReferenceNumber == referenceNumber } ?: api.getSentPayment(referenceNumber)
    }

    suspend fun getHistory(referenceNumber: String): List<StatusHistory> {
        return api.getHistory(referenceNumber)
    }

}
