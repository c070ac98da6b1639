/*
 * Loads the user's accounts and an autodeposit registration for a reference id, preselects the
 * account the registration is linked to, and later saves a different account for that
 * registration. load must run before save. save returns without doing anything unless load has
 * stored the reference number and an account with a non-null accountIdObj is selected. uiState
 * tracks loading, the resolved error and which request last ran.
 */
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.common.Action
import javax.inject.Inject
import kotlinx.coroutines.launch

class AutodepositViewModel2 @Inject constructor(
    private val accountsProvider: AccountsProvider,
    private val dataSource: AutodepositDataSource
) : ViewModel() {

    /**
     * Stored by load and read by save; while it is null, save returns at once.
     */
    private var referenceNumber: String? = null

    var uiState by mutableStateOf(AutodepositUiState())
        private set

    /**
     * Starts with no options; load fills the options and may set the selection.
     */
    val accounts = ObservableListHolder<Account>(null)

    fun load(id: String) {
        referenceNumber = id
        // Marks the state with Action.SHOW, while save marks it with Action.UPDATE; the action is
        // left as is when the request finishes.
        uiState = uiState.copy(isLoading = true, error = null, action = Action.SHOW)

        viewModelScope.launch {
            try {
                // Accounts are fetched first, so if getAccounts throws, the registration is never
                // requested.
                val accounts = accountsProvider.getAccounts()
                this@AutodepositViewModel2.accounts.updateOptions(accounts)

                val autodeposit = dataSource.getRegistration(id)

                // check to see if we've already selected an account
                // if not, see if we can set a linked account from the provided autodeposit id
                if (this@AutodepositViewModel2.accounts.selected == null) {
                    // find yields null when no account's accountIdObj equals linkedAccount, so the
                    // selection then stays empty; an account the user picked before this point is
                    // kept.
                    this@AutodepositViewModel2.accounts.selected =
                        accounts.find { autodeposit.linkedAccount == it.accountIdObj }
                }

                uiState = uiState.copy(isLoading = false, error = null)
            } catch (e: Throwable) {
                // A failure in either call ends loading with the resolved error; options set
                // before the failure stay.
                uiState = uiState.copy(isLoading = false, error = ErrorResolver.resolve(e))
            }
        }
    }

    fun save() {
        // These guards return before uiState changes, so a save that cannot run shows no loading
        // state.
        val referenceNumber = referenceNumber ?: return
        val selectedAccount = accounts.selected ?: return
        val accountId = selectedAccount.accountIdObj ?: return

        uiState = uiState.copy(isLoading = true, error = null, action = Action.UPDATE)

        viewModelScope.launch {
            try {
                dataSource.updateAccount(referenceNumber, accountId)
                uiState = uiState.copy(isLoading = false, error = null)
            } catch (e: Throwable) {
                uiState = uiState.copy(isLoading = false, error = ErrorResolver.resolve(e))
            }
        }
    }
}
