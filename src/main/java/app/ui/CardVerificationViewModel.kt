/*
 * Takes a four-digit card number entry and asks the pin reset manager to activate the card once
 * all four digits are in. onCardNumberChanged filters each keystroke and passes a complete entry
 * to fetchCard. Outcomes go to a nullable result flow, and a failure also logs a backend error and
 * empties the field.
 */
package app.ui

import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CardVerificationViewModel @Inject constructor(
    private val pinResetManager: PinResetManager,
    accountRepository: AccountRepository,
) : BaseViewModel() {

    var cardNumber by mutableStateOf("")
        private set

    /**
     * Null means no activation has been attempted yet.
     */
    private val _cardResult = MutableStateFlow<FlowResult<AccessCard2>?>(null)
    val cardResultFlow: StateFlow<FlowResult<AccessCard2>?> = _cardResult

    val accountsGroup = accountRepository.accountsFlow
    private fun updateCardNumber(new: String) {
        cardNumber = new
    }

    private val partialLength = 4

    private fun fetchCard(cardNumber: String) {
        viewModelScope.launch {
            _cardResult.emit(FlowResult.Success())
            val result = runCatching {
                pinResetManager.activateCard(cardNumber)
            }
            val flowResult = result.toFlowResult()
            if (flowResult is FlowResult.Failure) {
                AnalyticsHelper.trackError(
                    errorType = AnalyticsHelper.ErrorType.Backend,
                    errorCode = flowResult.error.code.toString()
                )
                // Emptying the field on failure lets the user type the digits again, which
                // triggers a new attempt.
                updateCardNumber("")
            }
            _cardResult.emit(flowResult)
        }
    }

    fun onCardNumberChanged(new: String) {
        // For example, "123" and "1234" are stored while "12a" or "12345" leave the field
        // unchanged; only "1234" also calls fetchCard, and entering the same four digits again
        // calls it again.
        if (new.length <= partialLength && TextUtils.isDigitsOnly(new)) {
            updateCardNumber(new)
        }
        if (new.length == partialLength && TextUtils.isDigitsOnly(new)) {
            fetchCard(new)
        }
    }
}
