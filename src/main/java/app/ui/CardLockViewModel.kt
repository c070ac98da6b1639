/*
 * Backs the manage-card screen: it reads one access card by reference id, switches that card
 * between locked and open, and reports whether the accounts make the lost-card option available.
 * Card reads and status updates both publish their outcome to one card-result flow. A collection
 * started at construction keeps the account list and eligibility flag in step with the repository.
 */
package app.ui

import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CardLockViewModel @Inject constructor(
    private val pinResetManager: PinResetManager,
    private val accountRepository: AccountRepository,
    private val featureFlags: FeatureFlags,
) : BaseViewModel() {

    // A fresh flow holding the current flag value is built on every read
    val lockFeatureFlow: StateFlow<Boolean>
        get() = MutableStateFlow(featureFlags.isAccessCardEnabled())

    /**
     * Rebuilt on each read like lockFeatureFlow, so a collector only sees the flag as it stood
     * when the property was read.
     */
    val verificationFeatureFlow: StateFlow<Boolean>
        get() = MutableStateFlow(featureFlags.isActivateCardEnabled())

    /**
     * Starts as an argument-less Success and is then replaced by the outcome of each lookUpCard or
     * toggleCardLock call.
     */
    private val _cardResult = MutableStateFlow<FlowResult<AccessCard2>>(FlowResult.Success())
    val cardResultFlow: StateFlow<FlowResult<AccessCard2>> = _cardResult

    private val _lockedFlow = MutableStateFlow(false)
    val lockedFlow: StateFlow<Boolean> = _lockedFlow

    private val _accountsFlow = MutableStateFlow<List<Account>?>(null)
    val accountsFlow: StateFlow<List<Account>?> = _accountsFlow

    init {
        viewModelScope.launch {
            // collectLatest drops handling of an older emission when a newer one arrives; any
            // result other than Data sets the flag to false but keeps the last account list.
            accountRepository.accountsFlow.collectLatest { flowResult ->

                val eligible = if (flowResult is FlowResult.Data) {
                    _accountsFlow.emit(flowResult.value.allAccounts)
                    EligibilityHelper.hasAccountsOfStatusTypes(flowResult.value.allAccounts)
                } else {
                    false
                }
                _lockedFlow.emit(eligible)
            }
        }
    }

    fun lookUpCard(panRefId: String) {
        viewModelScope.launch {
            val result = runCatching {
                // first throws when no card has the given refId, and runCatching turns that, or a
                // fetch error, into a failure result instead of letting it escape the coroutine.
                pinResetManager.fetchAccessCards().first { it.refId == panRefId }
            }
            _cardResult.emit(result.toFlowResult())
        }
    }

    fun toggleCardLock(card: AccessCard2, locked: Boolean, lockedTitle: String) {
        viewModelScope.launch {
            if (locked) {
                // The toggle-on or toggle-off action is tracked before the request is made,
                // whatever its outcome.
                AnalyticsHelper.trackAction(
                    title = lockedTitle,
                    actionName = AnalyticsHelper.ActionName.MANAGE_ACCESS_CARD_TOGGLE_ON.toString()
                )
            } else {
                AnalyticsHelper.trackAction(
                    title = lockedTitle,
                    actionName = AnalyticsHelper.ActionName.MANAGE_ACCESS_CARD_TOGGLE_OFF.toString()
                )
            }

            // Replacing the previous result first means an earlier card or error is not left
            // showing while the update runs.
            _cardResult.emit(FlowResult.Success())
            val result = runCatching {
                val status = if (locked) {
                    CardStatus.RESTRICTED
                } else {
                    CardStatus.OPEN
                }
                pinResetManager.updateCardStatus(card, status)
            }
            _cardResult.emit(result.toFlowResult())
        }
    }

    // The names the manage-card screen (ManageCardScreen) reads and calls.
    val cardState: StateFlow<FlowResult<AccessCard2>> get() = cardResultFlow
    val accounts: StateFlow<List<Account>?> get() = accountsFlow
    val isLostCardEnabled: StateFlow<Boolean> get() = lockedFlow
    /**
     * Unlike the getter-based flags above, these two read their flags once, when the view model is
     * built.
     */
    val isResetPinEnabled: StateFlow<Boolean> = MutableStateFlow(featureFlags.isPinResetEnabled())
    val isReplaceCardEnabled: StateFlow<Boolean> = MutableStateFlow(featureFlags.isReplaceDamageCardEnabled())

    fun setLocked(card: AccessCard2, locked: Boolean, lockedTitle: String) = toggleCardLock(card, locked, lockedTitle)

    /** Drops a shown error by reading the card again. */
    fun clearError(panRefId: String) = lookUpCard(panRefId)
}
