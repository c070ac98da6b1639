package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Backs the manage-access-cards list: the customer's open or locked cards, the cards still to be
 * activated, and the accounts that name the cards' linked accounts.
 */
class AccessCardSetupViewModel @Inject constructor(
    private val pinResetManager: PinResetManager,
    accountRepository: AccountRepository,
) : BaseViewModel() {

    private val _cards = MutableStateFlow<FlowResult<AccessCardList>>(FlowResult.Success())
    val cards: StateFlow<FlowResult<AccessCardList>> = _cards

    val accounts: Flow<List<Account>?> = accountRepository.accountsFlow.map { it.value?.allAccounts }

    /** Reads the cards again (each time the list is shown, so a change made on a card's page shows). */
    fun load() {
        viewModelScope.launch {
            _cards.emit(runCatching {
                val all = pinResetManager.fetchAccessCards()
                AccessCardList(all.filter { it.status == CardStatus.OPEN || it.status == CardStatus.RESTRICTED }, all.filter { it.status == CardStatus.ISSUED_NOT_OPEN })
            }.toFlowResult())
        }
    }
}
