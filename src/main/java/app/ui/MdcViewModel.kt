/*
 * Holds state for the MDC cheque deposit flow: on creation it loads eligible accounts into
 * DepositFormState, and it submits the captured cheque images and amount through MdcRepository.
 * Account-loading failures go out through errorEvents, while the deposit outcome is exposed as
 * Compose state in depositResult. submitDeposit reads the form as it stands, so the images, amount
 * and a selected account must be set first.
 */
package app.ui

import android.content.Context
import android.util.Base64
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.mdc.data.MdcRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MdcViewModel @Inject constructor(
    private val context: Context,
    private val accountsRepository: AccountsRepository,
    private val repository: MdcRepository
) : BaseViewModel() {

    companion object {
        private const val TAG = "MdcFragmentViewModel"
    }

    /**
     * Null until submitDeposit runs; after that it holds the mapped repository outcome.
     */
    private val _depositResult = mutableStateOf<FlowResult<DepositResponse>?>(null)
    val depositResult: State<FlowResult<DepositResponse>?>
        get() = _depositResult

    val depositFormState = DepositFormState(context)

    // Emits null to clear any currently rendered error, or a DisplayableError to show one.
    val errorEvents = MutableLiveData<DisplayableError?>()

    init {
        loadEligibleAccounts()
    }

    /**
     * Both branches clear loading, so the form leaves its loading state after each attempt,
     * whether it succeeds or fails.
     */
    fun loadEligibleAccounts() {
        viewModelScope.launch {
            try {
                val target = depositFormState.accounts
                val result = accountsRepository.getAccounts()
                target.updateOptions(result)
                depositFormState.loading = false
                // Clear any previously displayed error on success
                errorEvents.value = null
            } catch (ex: Exception) {
                errorEvents.value = ErrorResolver.resolve(ex)
                depositFormState.loading = false
                AnalyticsHelper.trackError(errorDescription = "failed to load eligible accounts")
                Logger.getInstance().error(TAG, "failed to load eligible accounts", ex)
            }
        }
    }

    fun submitDeposit() {
        // Images are sent as Base64 text; Base64.DEFAULT inserts a line break every 76 characters.
        val frontImageData = Base64.encodeToString(depositFormState.frontImage.value, Base64.DEFAULT)
        val backImageData = Base64.encodeToString(depositFormState.backImage.value, Base64.DEFAULT)
        // Any exception from Utility.toCents results in 0L being submitted instead of an error.
        val amount = runCatching {
            Utility.toCents(depositFormState.amount.value)
        }.getOrDefault(0L)
        // Throws IllegalArgumentException on the caller's thread, before any coroutine starts,
        // when no account is selected.
        val destinationAccount = requireNotNull(depositFormState.accounts.value?.accountIdObj)
        val request = ChequeDeposit(
            frontImageData, backImageData, amount, amount
        )
        viewModelScope.launch(Dispatchers.IO) {
            // An empty Success is published before the call and then replaced by the result below.
            _depositResult.value = FlowResult.Success<DepositResponse>()
            runCatching {
                repository.submitDeposit(request, destinationAccount)
            }.let { res ->
                _depositResult.value = res.toFlowResult { ErrorResolver.resolve(it) }
            }
        }
    }

    fun resetForm() {
        depositFormState.reset()
    }

}
