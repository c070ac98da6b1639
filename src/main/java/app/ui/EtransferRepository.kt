package app.ui

import javax.inject.Inject

class EtransferRepository @Inject constructor(
    private val api: EtransferApi,
    private val cache: CacheStore,
    private val dateAdapter: CanadianDateAdapter,
) {

    /**
     * Each direction has one fixed cache key, whatever the date range. Both are flagged to
     * invalidate on transactions.
     */
    sealed class TransferFilter : TransactionAware {
        object SentFilter : TransferFilter()
        object ReceivedFilter : TransferFilter()


        override val shouldInvalidateOnTransaction: Boolean = true
    }


    suspend fun getSent(filter: DateRange) = SuspendingFetchHelper.fetch(
        cacheStore = cache,
        key = TransferFilter.SentFilter,
        shouldRefresh = { !sentValid(it) },
        fetch = {
            api.getSent(dateAdapter.format(filter.startDate), dateAdapter.format(filter.endDate))

        }
    )

    suspend fun getReceived(filter: DateRange) = SuspendingFetchHelper.fetch(
        cacheStore = cache,
        key = TransferFilter.ReceivedFilter,
        shouldRefresh = { !receivedValid(it) },
        fetch = {
            api.getReceived(dateAdapter.format(filter.startDate), dateAdapter.format(filter.endDate))

        }
    )

    /**
     * These validators accept any cached list, so a cached entry is never rejected here.
     */
    private fun sentValid(it: List<EtransferPayment>) = true
    private fun receivedValid(it: List<ReceivedEtransfer>) = true

    suspend fun getSentByReference(referenceNumber: String): EtransferPayment {
        // Looks in the cached sent list first and calls the API only when there is no cached list
        // or no matching reference.
        return cache.get<List<EtransferPayment>?>(TransferFilter.SentFilter)?.find { it.paymentReferenceNumber == referenceNumber } ?: api.getSentPayment(referenceNumber)
    }

    /**
     * History is always fetched from the API and never cached.
     */
    suspend fun getHistory(referenceNumber: String): List<StatusHistory> {
        return api.getHistory(referenceNumber)
    }

}
