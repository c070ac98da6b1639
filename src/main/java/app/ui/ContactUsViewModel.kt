package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Contact us: which of the secure inbox and live chat the screen offers. The inbox needs a
 * signed-in customer (accounts loaded) and its feature flag; live chat its feature flag.
 */
class ContactUsViewModel @Inject constructor(
    accountRepository: AccountRepository,
    private val featureFlags: FeatureFlags
) : BaseViewModel() {

    val somsCallStatusDidChangeSuccessFlow: StateFlow<Boolean> = accountRepository.accountsFlow
        .map { featureFlags.isInboxEnabled && it.value != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val maasResultOfChatbotCheckFlow: StateFlow<Boolean> = MutableStateFlow(featureFlags.isLiveChatEnabled)
}
