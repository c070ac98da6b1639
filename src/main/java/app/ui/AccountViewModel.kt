package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.models.CustomerDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The customer's accounts and profile for the notification preferences home screen
 * (notification.graph): each starts loading (an empty Success) until its result arrives.
 */
class AccountViewModel @Inject constructor(
    accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {

    val accounts: Flow<FlowResult<List<Account>>> = accountRepository.accountsFlow.map { result -> result.map { it.allAccounts } }

    private val _customerDetails = MutableStateFlow<FlowResult<CustomerDetails>>(FlowResult.Success())
    val customerDetails: StateFlow<FlowResult<CustomerDetails>> get() = _customerDetails

    init {
        viewModelScope.launch {
            _customerDetails.value = runCatching { profileRepository.getCustomerDetails() }.toFlowResult(ErrorResolver::resolve)
        }
    }
}
