package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.campaigns.data.OfferRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The dashboard's accounts (the cached accounts group) and the offers shown beside them.
 */
class AccountsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    insightCardRepository: InsightCardRepository,
    private val offerRepository: OfferRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    val accounts: Flow<FlowResult<AccountsGroup>> = accountRepository.accountsFlow

    private val _offers = MutableStateFlow<List<OfferItem>>(emptyList())
    val offers: StateFlow<List<OfferItem>> = _offers

    init {
        loadOffers(false)
    }

    /** Loads the accounts and the offers again. */
    fun refresh() {
        viewModelScope.launch(ioDispatcher) { accountRepository.refreshAccounts(ioDispatcher) }
        loadOffers(true)
    }

    private fun loadOffers(forceRefresh: Boolean) {
        viewModelScope.launch(ioDispatcher) { _offers.value = offerRepository.getOffers(forceRefresh) }
    }
}
