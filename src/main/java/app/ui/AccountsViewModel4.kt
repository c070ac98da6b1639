/*
 * Publishes two booleans telling the UI whether the primary and secondary account views should
 * show; both start false. On creation it collects the repository's accounts flow in the view-model
 * scope, which ends collection when that scope is cancelled, and AccountsCollector writes the
 * results.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AccountsViewModel4 @Inject constructor(
    private val repository: AccountRepository,
    internal val featureFlags: FeatureFlags,
) : BaseViewModel() {

    /**
     * Mutable and internal so AccountsCollector can emit into it; other callers only read it
     * through showPrimary.
     */
    internal val showPrimaryFlow = MutableStateFlow(false)
    internal val showSecondaryFlow = MutableStateFlow(false)
    val showPrimary: StateFlow<Boolean>
        get() = showPrimaryFlow
    val showSecondary: StateFlow<Boolean>
        get() = showSecondaryFlow

    init {
        viewModelScope.launch {
            repository.accountsFlow.collect(AccountsCollector(this@AccountsViewModel4))
        }
    }
}
