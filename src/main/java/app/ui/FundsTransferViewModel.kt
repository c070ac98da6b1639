/*
 * Backs a funds-transfer screen by loading eligible accounts into _allAccounts and into the form's
 * from-account options, while mergedAccounts overlays balances from accountRepository onto those
 * same accounts. submitTransfer builds a FundsTransfer from transferForm and sends it. After a
 * Data result it refreshes both account sources in parallel, then publishes the result to
 * transferResult. reportError sends a Failure to analytics and then clears it. Amount edits drive
 * a delayed tax estimate, and job holds the single pending estimate coroutine, which
 * refreshTaxEstimate replaces and onCleared cancels.
 */
package app.ui

import android.content.Context
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.payments.Frequency
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.data.TransferRepository
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.FundsTransfer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class FundsTransferViewModel @Inject constructor(
    val context: Context,
    private val transferRepository: TransferRepository,
    val accountRepository: AccountRepository,
) : BaseViewModel() {

    /**
     * Starts as FlowResult.Success() rather than Data, so mergedAccounts passes this value through
     * unchanged until the init load completes.
     */
    private val _allAccounts = MutableStateFlow<FlowResult<List<Account>>>(FlowResult.Success())

    val allAccounts: StateFlow<FlowResult<List<Account>>> = _allAccounts

    val transferForm = TransferFormViewModel(context)

    /**
     * Holds the outcome of the last submit, where null means there is nothing to show; reportError
     * restores null after logging a failure.
     */
    private var _transferResult = mutableFlowResultOf<TransferResult>(null)
    val transferResult get() = _transferResult

    init {
        viewModelScope.launch {
            _allAccounts.update {
                // Runs once per instance, and the loaded list is pushed into the from-account
                // options before it is published.
                flowResultOf {
                    transferRepository.getEligibleAccounts()
                        .also { transferForm.fromAccounts.options = it }
                }
            }
        }
    }

    /**
     * Whenever either flow emits, merging happens only when both values are Data; otherwise the
     * eligible-accounts value is re-emitted as is, even if the summary is still loading or has
     * failed. Eagerly starts collection at creation, so the side effects on form options and the
     * repository cache run even with no subscriber.
     */
    fun mergedAccounts() = combine(
        _allAccounts,
        accountRepository.accountsFlow
    ) { accounts, summary ->
        if (accounts is FlowResult.Data && summary is FlowResult.Data) {
            // mergeBalances edits the Account objects in place and returns the same list, so the
            // form options and the cache both see the updated balances.
            mergeBalances(accounts.value, summary.value.allAccounts)
                .also { transferForm.fromAccounts.options = it }
                .also { transferRepository.cacheEligibleAccounts(it) }
                .let { FlowResult.Data(it) }
        } else {
            accounts
        }
    }.stateIn(
        scope = viewModelScope,
        initialValue = FlowResult.Success(),
        started = SharingStarted.Eagerly
    )

    /**
     * The pending tax-estimate coroutine, which refreshTaxEstimate cancels before starting
     * another, so at most one runs at a time.
     */
    private var job: Job? = null
    override fun onCleared() {
        job?.cancel()
        job = null
        super.onCleared()
    }

    fun submitTransfer() {
        // Set before the request starts, clearing any earlier result while the transfer runs.
        _transferResult.value = FlowResult.Success()
        viewModelScope.launch {
            val result = flowResultOf { transferRepository.transfer(buildTransfer()) }

            // Any non-Data result is published immediately, and no accounts are refreshed.
            if (result !is FlowResult.Data) {
                _transferResult.value = result
            } else {
                // Passing true to getEligibleAccounts and awaiting both refreshes before
                // publishing means the balances shown alongside the result come from the
                // post-transfer reload.
                val asyncEligibleAccounts = async { transferRepository.getEligibleAccounts(true) }
                val asyncAllAccounts = async { accountRepository.refreshAccounts() }
                awaitAll(asyncEligibleAccounts, asyncAllAccounts)
                _allAccounts.update {
                    val eligibleAccounts = asyncEligibleAccounts.await()
                    FlowResult.Data(eligibleAccounts)
                }
                // Published last so that observers see the result only after _allAccounts holds
                // the refreshed list.
                _transferResult.value = result
            }
        }
    }

    /**
     * Chooses one of three constructor forms. A recurring transfer with a non-ONCE frequency
     * passes both formatted dates. With no end date, it passes the negated taxEnabled flag
     * instead. Otherwise, the end date is formatted when present.
     */
    fun buildTransfer(): FundsTransfer = with(transferForm) {
        when {
            isRecurring().value && frequency.value != Frequency.ONCE -> FundsTransfer(
                context,
                fromAccount.value,
                toAccount.value,
                amount.value,
                frequency.value,
                startDate.value.let { formatDate(it) },
                endDate.value.let { formatDate(it) }
            )

            endDate.value == null -> FundsTransfer(
                context,
                fromAccount.value,
                toAccount.value,
                amount.value,
                frequency.value,
                startDate.value.let { formatDate(it) },
                !taxEnabled
            )

            else -> FundsTransfer(
                context,
                fromAccount.value,
                toAccount.value,
                amount.value,
                frequency.value,
                startDate.value.let { formatDate(it) },
                endDate.value?.let { formatDate(it) }
            )
        }
    }

    /**
     * For each account in target, copies availableBalance and balance from the source entry with
     * the same accountId, both onto the account and onto each of its possibleTargets. Entries with
     * no match keep their values. For example, if account A has possibleTarget B and source holds
     * only B, B's balances are updated and A's are left alone.
     */
    fun mergeBalances(target: List<Account>, source: List<Account>): List<Account> {
        target.forEach { account ->
            account.possibleTargets.forEach { target ->
                source.find { it.accountId == target.accountId }?.let { match ->
                    target.availableBalance = match.availableBalance
                    target.balance = match.balance
                }
            }
            source.find { it.accountId == account.accountId }?.let { match ->
                account.availableBalance = match.availableBalance
                account.balance = match.balance
            }
        }
        return target
    }

    private fun formatDate(calendar: Calendar?): String {
        val date = calendar!!.time
        // Uses the device locale, so an English locale gives an abbreviated month name, an
        // unpadded day and a four-digit year.
        val format = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
        return format.format(date)
    }

    fun reportError() {
        // Only a Failure is logged, with the error code and display text taken from that result.
        // Resetting to null afterwards keeps the same failure from being reported twice.
        if (transferResult.value is FlowResult.Failure) {
            AnalyticsHelper.trackTransaction(
                AnalyticsHelper.TransactionType.Error,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.FundTransfer.value,
                AnalyticsHelper.PageName.FUND_TRANSFER_CONFIRM.toString(),
                _transferResult.value?.error?.code.toString(),
                "backend",
                _transferResult.value?.error?.getDisplayError(context)
            )
            _transferResult.value = null
        }
    }

    //region Estimated tax calculation

    /**
     * Called when the amount field value changes.
     * Updates taxResponse to reflect current amount state and triggers refreshTaxEstimate.
     */
    fun onAmountChanged() {
        // A blank amount sets taxResponse to null, and any other valid amount sets Success()
        // before the estimate starts.
        if (transferForm.amount.validate()) {
            transferForm.taxResponse =
                if (transferForm.amount.value.isBlank()) null else FlowResult.Success()
            viewModelScope.launch {
                refreshTaxEstimate()
            }
        }
    }

    /**
     * Refreshes the tax estimate when the amount changes.
     * Cancels any previous job and validates the amount before fetching.
     * Sets an empty tax response for a zero amount, otherwise triggers the tax calculation.
     */
    private fun refreshTaxEstimate() {
        // Cancel any previous tax estimation job
        job?.cancel()

        // Validation must pass before toFloat below is attempted on the text.
        if (!transferForm.amount.validate()) return

        // Nothing to estimate for an empty amount
        val amount = transferForm.amount.value
        if (amount.isEmpty()) return

        // A zero amount has no tax to calculate
        val numericAmount = transferForm.amount.value.toFloat()
        // An amount such as "0" or "0.00" skips the repository call and publishes an empty
        // TaxResponse.
        if (numericAmount == 0f) {
            transferForm.taxResponse = FlowResult.Data(TaxResponse())
            return
        }

        // Launch new estimation job
        job = viewModelScope.launch {
            // Small delay to prevent excessive calculation during rapid typing
            delay(800)
            // Reached only after the 800 ms delay. If "1" and then "12" are typed within that
            // window, the first job is cancelled while waiting, so only "12" is tracked and
            // fetched.
            AnalyticsHelper.trackAction(
                actionName = AnalyticsHelper.ActionName.FUND_TRANSFER_CALCULATE_TAX_RRSP.toString(),
                title = context.getString(R.string.tax_calculations),
            )
            fetchTax()
        }
    }

    /**
     * Fetches tax calculation from the repository based on the current state.
     * Updates taxResponse with the calculation result or error.
     */
    private suspend fun CoroutineScope.fetchTax() {
        // Returns without fetching if the job was cancelled once the delay ended.
        if (!isActive) return // Early return if scope cancelled

        transferForm.taxResponse = try {
            FlowResult.Data(transferRepository.calculateTax(transferForm))
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not turned into a Failure shown as a tax error.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a Failure through ErrorResolver rather than escaping the
            // coroutine.
            FlowResult.Failure(ErrorResolver.resolve(e))
        }
    }

    //endregion
}
