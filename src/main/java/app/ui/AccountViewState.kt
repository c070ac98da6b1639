/*
 * Loads accounts and submits a mortgage prepayment, exposing each remote result as a StateFlow of
 * FlowResult. fetchAccounts fills mortgageAccounts, whose callback refills paymentAccounts with
 * the chosen mortgage's targets. submitPrepayment reads both selections, the amount field and a
 * date fixed on first use. Amortization loads separately for each account number.
 */
package app.ui

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import java.math.BigDecimal
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountViewState @Inject constructor(val application: Application, private val transferRepository: TransferRepository2): BaseViewModel() {

    private val _accounts = MutableStateFlow<FlowResult<List<Account>>>(FlowResult.Success())
    val accounts: StateFlow<FlowResult<List<Account>>> get() = _accounts

    private val _amortization = MutableStateFlow<FlowResult<Amortization>>(FlowResult.Success())
    val amortization: StateFlow<FlowResult<Amortization>> get() = _amortization

    /**
     * Null means nothing has been submitted yet, or a failure was cleared.
     */
    private val _prepayment = MutableStateFlow<FlowResult<PrepaymentResult>?>(null)
    val prepayment: StateFlow<FlowResult<PrepaymentResult>?> get() = _prepayment

    /**
     * Evaluated only once, so every submission from this view model sends the same date, not the
     * time of submitting.
     */
    val currentDate: Lazy<ZonedDateTime> = lazy { currentTime() }

    val minimumAmount = BigDecimal(100)

    val mortgageAccounts = ObservableListHolder<Account>(null, emptyList()) {
        updateTargets(it)
    }

    val paymentAccounts = ObservableListHolder<Account>(null, emptyList())

    // After the two lists: a fetch that completes without suspending fills them at once.
    init {
        fetchAccounts()
    }

    /** The chosen mortgage, whose prepayment limits the details screen shows. */
    val accountState: State<Account?> = derivedStateOf { mortgageAccounts.selected }

    val amount = TextValidatedField(validators = listOf(Validator.RequiredValidator(application.getString(R.string.invalid_amount_error))))


    private fun currentTime(): ZonedDateTime {
        return ZonedDateTime.now()
    }

    private fun updateTargets(account: Account?) {

        // When no mortgage is selected, the payment list is empty.
        paymentAccounts.setItems(account?.possibleTargets ?: emptyList())
    }

    fun fetchAccounts() {
        viewModelScope.launch {
            // The mortgage list is filled inside runCatching, so it changes only when getAccounts
            // succeeds; a thrown error becomes a Failure through ErrorResolver.
            _accounts.update { runCatching { transferRepository.getAccounts().also { mortgageAccounts.setItems(it) } }.toFlowResult(ErrorResolver::resolve) }
        }
    }

    fun fetchAmortization(accountNumber: String) {
        viewModelScope.launch {
            // Resetting first keeps the previous account's schedule or error from showing while
            // the new request runs.
            _amortization.update { FlowResult.Success() }
            _amortization.update { runCatching { transferRepository.getAmortization(accountNumber) }.toFlowResult(ErrorResolver::resolve) }
        }
    }


    fun submitPrepayment() {
        viewModelScope.launch {
            _prepayment.update { FlowResult.Success() }
            _prepayment.value =
                runCatching {
                    // Missing selections and amount text that cannot be parsed throw here, inside
                    // runCatching, so each ends as a resolved Failure.
                    transferRepository.submitPrepayment(TransferRequest(
                        paymentAccounts.selected?.accountIdObj ?: throw IllegalArgumentException("Payment account is required"),
                        mortgageAccounts.selected?.accountIdObj ?: throw IllegalArgumentException("Mortgage account is required"),
                        amount.value.toBigDecimal(),
                        currentDate.value
                    ))

                }.toFlowResult(ErrorResolver::resolve)
        }
    }

    fun clearPrepaymentFailure() {
        // A successful result is kept; only a failure is dismissed.
        if (prepayment.value is FlowResult.Failure) _prepayment.update { null }
    }
}
