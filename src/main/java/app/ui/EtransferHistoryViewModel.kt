/*
 * Drives an e-transfer history screen. The chosen date range decides which sent and received
 * transfers are fetched, and those results are joined with a search keyword and a scope filter to
 * build rows grouped under day headers. A new range swaps the loader through switchMap. A change
 * of keyword or scope only filters the last fetched list again, with no new request. Selecting a
 * transfer feeds a second switchMap that emits its details and, for sent transfers, its history.
 * Renotify and cancel act on the selected transfer and report through state flows.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.ui.ScopeFilter
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.PageName
import ca.teldelor.MobileBanking.helpers.Utility
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EtransferHistoryViewModel @Inject constructor(
    private val application: Application,
    private val etransferRepository: EtransferRepository,
    private val paymentRepository: EtransferPaymentRepository,
    private val accountsRepository: LegacyAccountsRepository
) : ViewModel() {

    // Selected date range; every change reloads the history.
    private val liveDataDateFilter = MutableLiveData<DateRange2>(DateRange2.LastThirtyDays())
    val dateFilterObservable: LiveData<DateRange2> = liveDataDateFilter

    // Scope and search filter carried here.
    var currentSearchKeyword = MutableLiveData("")

    // Whether the search bar is open.
    val isSearchActive = MutableLiveData(false)

    /**
     * Starts at All, so every fetched transfer passes the scope check until Sent or Received is
     * set.
     */
    internal var currentFilterType: MutableLiveData<ScopeFilter> =
        MutableLiveData<ScopeFilter>(ScopeFilter.All)

    /**
     * Holds the transfer whose details are shown. fetchSelectedTransferDetails can replace it with
     * a freshly loaded copy, which reruns the details switchMap.
     */
    private val selectedTransfer = MutableLiveData<HistoryRow.HistoryItem>()

    // Renotify and cancel status.
    private val _renotifyStatus = MutableStateFlow<FlowResult<Unit>?>(null)
    /**
     * Stays null until the first renotify call, so collectors can tell "not started" apart from
     * any result.
     */
    val renotifyStatus: StateFlow<FlowResult<Unit>?> = _renotifyStatus

    private val _cancelStatus = MutableStateFlow<FlowResult<Unit>?>(null)
    val cancelStatus: StateFlow<FlowResult<Unit>?> = _cancelStatus

    // Loading flag for the transaction details.
    val loadingEtransferTransactionDetails = MutableLiveData(false)

    /**
     * Each new range value starts a fresh loader. switchMap stops observing the previous one, so
     * results for an older range no longer reach transferRows.
     */
    private val transferItems = dateFilterObservable.switchMap(::etransferTransactionHistoryLiveData)

    // Filtered and grouped transfer rows.
    val transferRows: LiveData<FlowResult<List<HistoryRow>>> = combine(
        transferItems,
        currentSearchKeyword,
        currentFilterType
    ).map { (transfersFilterResult, searchKeyword, filterType) ->
        transferRowsOf(transfersFilterResult, searchKeyword, filterType)
    }

    // Transaction details for the selected transfer.
    val transferTransactionDetails =
        selectedTransfer.switchMap(::etransferTransferDetailsLiveData)

    /**
     * Setting the value reruns etransferTransferDetailsLiveData for the new item. As a LiveData
     * value set, it must run on the main thread.
     */
    fun selectTransfer(identifier: HistoryRow.HistoryItem) {
        selectedTransfer.value = identifier
    }

    fun changeDateFilter(dateRange: DateRange2) {
        // An equal range is ignored, so it neither tracks a page nor triggers a reload.
        // refreshDateFilter exists to get around this check.
        if (dateRange != dateFilterObservable.value) {
            val pageName = when (dateRange) {
                is DateRange2.CustomDateRange -> PageName.E_TRANSFER_DATE_CUSTOM
                is DateRange2.LastThirtyDays -> PageName.E_TRANSFER_DATE_ONE_MONTH
                is DateRange2.LastSixMonths -> PageName.E_TRANSFER_DATE_SIX_MONTHS
                is DateRange2.LastThreeMonths -> PageName.E_TRANSFER_DATE_THREE_MONTHS
            }
            AnalyticsHelper.trackPage(pageName)

            // A custom range is limited to one year.
            if (dateRange is DateRange2.CustomDateRange) {
                // The range object is changed in place, before the new filter is published. If the
                // end date lies more than one year before the start date, the end is moved to
                // exactly one year before the start.
                val dateRange0 = dateRange.range
                val calendar = Calendar.getInstance()
                calendar.time = dateRange0.startDate
                calendar.add(Calendar.YEAR, -1)
                if (dateRange0.endDate < calendar.time) {
                    dateRange0.endDate = calendar.time
                }
            }

            liveDataDateFilter.value = dateRange
        }
    }

    fun renotifySelectedTransfer() {
        viewModelScope.launch {
            // The first emission is a Success with no value, sent before any request. The outcome
            // follows after the calls finish.
            _renotifyStatus.emit(FlowResult.Success())

            val result = runCatching {
                // With nothing selected, the renotify runs with an empty reference id.
                val referenceId = selectedTransfer.value?.referenceId ?: ""
                paymentRepository.resendNotification(referenceId)
                // Failures inside fetchSelectedTransferDetails are caught there. Only an error
                // from resendNotification makes the renotify result fail.
                fetchSelectedTransferDetails()
            }

            // Renotify errors go through ErrorResolver. The cancel result uses toFlowResult
            // without a resolver.
            _renotifyStatus.emit(result.toFlowResult(ErrorResolver::resolve))
        }
    }

    fun cancelSelectedTransfer() {
        viewModelScope.launch {
            _cancelStatus.emit(FlowResult.Success())

            val result = runCatching {
                val referenceId = selectedTransfer.value?.referenceId ?: ""
                paymentRepository.cancel(referenceId)
            }

            // Details and the list are refreshed only after a successful cancel.
            if (result.isSuccess) {
                fetchSelectedTransferDetails()
                // This sets the same range again, so the list reloads even though changeDateFilter
                // would ignore an equal range.
                refreshDateFilter()
            }

            _cancelStatus.emit(result.toFlowResult())
        }
    }

    /**
     * Each observer activation of this liveData block runs it: first an empty Success, then the
     * fetch outcome as converted by toFlowResult.
     */
    private fun etransferTransactionHistoryLiveData(dateRange: DateRange2): LiveData<FlowResult<List<HistoryRow.HistoryItem>>> =
        liveData {
            emit(FlowResult.Success())

            val result = runCatching {
                etransferTransactionHistory(dateRange.range)
            }

            emit(result.toFlowResult(ErrorResolver::resolve))
        }

    /**
     * Sent and received transfers are fetched one after the other. If either call throws, the
     * whole load fails and no partial list is returned.
     */
    private suspend fun etransferTransactionHistory(dateRange: DateRange): List<HistoryRow.HistoryItem> {
        val sentRows = etransferRepository.getSent(dateRange)
            .map(TransferItemMapper::fromPayment)

        val receivedRows = etransferRepository.getReceived(dateRange)
            .map(TransferItemMapper::fromReceived)

        // sortedByDescending is stable, so a sent and a received transfer with the same date keep
        // sent first.
        return (sentRows + receivedRows).sortedByDescending { it.date }
    }

    /**
     * Keeps the status type of the incoming result and filters whatever value it carries. A
     * Failure that still holds items therefore shows the filtered rows along with its error.
     */
    private fun transferRowsOf(
        transfersFilterResult: FlowResult<List<HistoryRow.HistoryItem>>,
        searchKeyword: String?,
        filterType: ScopeFilter?
    ): FlowResult<List<HistoryRow>> = when (transfersFilterResult) {
        is FlowResult.Data -> FlowResult.Data(
            etransferTransferRows(transfersFilterResult.value, searchKeyword, filterType)
        )
        is FlowResult.Failure -> FlowResult.Failure(
            value = transfersFilterResult.value?.let {
                etransferTransferRows(it, searchKeyword, filterType)
            },
            error = transfersFilterResult.error
        )
        is FlowResult.Success -> FlowResult.Success(
            value = transfersFilterResult.value?.let {
                etransferTransferRows(it, searchKeyword, filterType)
            }
        )
    }

    private fun etransferTransferRows(
        transferItems: List<HistoryRow.HistoryItem>,
        keyword: String?,
        filterType: ScopeFilter?
    ): List<HistoryRow> {
        // Filtering keeps the newest-first order. groupBy keeps the order in which each day first
        // appears, so headers also run newest first. For example, two items on one day and one on
        // the day before give Header, item, item, Header, item.
        return transferItems
            .filter {
                etransferTransferMatchFilter(it, keyword!!) &&
                    etransferTransferMatchType(it, filterType!!)
            }
            .groupBy { CalendarUtils.startOfDay(it.date) }
            .flatMap { (startTimestamp, transfers) ->
                listOf<HistoryRow>(HistoryRow.HistoryHeader(startTimestamp!!)) + transfers
            }
    }

    private fun etransferTransferMatchType(
        transferItem: HistoryRow.HistoryItem,
        filterType: ScopeFilter
    ): Boolean = when (filterType) {
        ScopeFilter.All -> true
        // Every item is either sent or received, so Sent and Received split the list with no
        // overlap.
        ScopeFilter.Sent -> transferItem.isSent
        ScopeFilter.Received -> !transferItem.isSent
    }

    /**
     * Matches case-insensitively against the contact name, the formatted amount or the localized
     * status label. One hit in any field is enough.
     */
    private fun etransferTransferMatchFilter(transferItem: HistoryRow.HistoryItem, keyword: String): Boolean {
        val searchFields = sequenceOf(
            transferItem.contactName,
            Utility.formatCurrency(transferItem.amount, true),
            application.getString(PaymentStatusLabels.label(transferItem.paymentStatus))
        )

        return searchFields.any {
            it!!.contains(keyword, true)
        }
    }

    private fun etransferTransferDetailsLiveData(
        transferItem: HistoryRow.HistoryItem
    ): LiveData<TransferDetails> = liveData {
        // The name comes from accounts that are already loaded. If the group is not loaded or no
        // account id matches, the name is null.
        val accounts = accountsRepository.accountsGroup?.value
        val accountName = accounts?.allAccounts
            ?.firstOrNull { transferItem.account?.equals(it.accountIdObj) == true }
            ?.displayName

        // The history is loaded only for sent transfers.
        val transferDetails = TransferDetails(
            transferItem,
            accountName,
            null
        )

        // Emitting before the history call lets the details show at once. Received transfers stop
        // here with a null history.
        emit(transferDetails)

        if (!transferItem.isSent) {
            return@liveData
        }

        // A failed history call falls back to an empty list, so the details never show an error.
        val history = runCatching {
            etransferRepository.getHistory(transferItem.referenceId)
        }.getOrDefault(emptyList())

        emit(transferDetails.copy(transferItem, accountName, history))
    }

    private suspend fun fetchSelectedTransferDetails() {
        val transfer = selectedTransfer.value ?: return
        // Only sent transfers are fetched again by reference. Received ones keep the current
        // selection.
        if (!transfer.isSent) {
            return
        }

        runCatching {
            etransferRepository.getSentByReference(transfer.referenceId)
        }.map(TransferItemMapper::fromPayment)
            .onSuccess {
                // Any failure from the fetch or the mapping leaves the selection unchanged. A
                // success replaces it and reruns the details loader.
                selectedTransfer.value = it
            }
    }

    // Sets the current date range again so that the history reloads.
    private fun refreshDateFilter() {
        val dateRange = liveDataDateFilter.value
        if (dateRange != null) {
            liveDataDateFilter.value = dateRange
        }
    }
}

/** The latest values of all three sources, each time one of them changes once [a] has a value. */
private fun <A, B, C> combine(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B?, C?>> =
    MediatorLiveData<Triple<A, B?, C?>>().apply {
        // Emits nothing until a has a value. b and c may still be null when a triple is built.
        val update = { a.value?.let { value = Triple(it, b.value, c.value) } }
        // Each source calls the same update, so a change in any one of them emits a triple of all
        // three latest values.
        addSource(a) { update() }
        addSource(b) { update() }
        addSource(c) { update() }
    }
