/*
 * Exposes account, statement-preference, statement and customer-profile state to the UI as
 * read-only StateFlows, each backed by a private MutableStateFlow. Most load methods launch a
 * coroutine on the injected dispatcher, emit a FlowResult.Success() placeholder first and then the
 * downloader's result, so collectors see a reset before each new value. The init block keeps the
 * accounts flow following the repository's accounts, filtered to eligible ones. clearStatements
 * resets both statement flows to null.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.models.CustomerDetails
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class StatementsViewModel @Inject constructor(
    private val statementDownloader: StatementDownloader,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val appContext: CoroutineDispatcher
) : ViewModel() {

    private val _accounts = MutableStateFlow<List<Account>?>(null)
    /**
     * The cast exposes only the read-only StateFlow type to callers, and each public flow below
     * follows the same pattern.
     */
    val accounts = _accounts as StateFlow<List<Account>?>

    private val _statementPreferences = MutableStateFlow<FlowResult<List<AccountStatementPreferences>>>(FlowResult.Success())
    val statementPreferences = _statementPreferences as StateFlow<FlowResult<List<AccountStatementPreferences>>>

    private val _statements = MutableStateFlow<FlowResult<StatementResponse>?>(null)
    val statements = _statements as StateFlow<FlowResult<StatementResponse>?>

    private val _statementDetails = MutableStateFlow<FlowResult<StatementResponse>?>(null)
    val statementDetails = _statementDetails as StateFlow<FlowResult<StatementResponse>?>

    private val _customerDetails = MutableStateFlow<CustomerDetails?>(null)
    val customerDetails = _customerDetails as StateFlow<CustomerDetails?>

    private val _preferences = MutableStateFlow<FlowResult<List<StatementPreference>>>(FlowResult.Success())
    val preferences = _preferences as StateFlow<FlowResult<List<StatementPreference>>>

    /** Each account's delivery with its account (from the accounts loaded at sign-in), for the preferences list. */
    fun loadPreferences() {
        viewModelScope.launch(appContext) {
            _preferences.emit(FlowResult.Success())
            // With no cached accounts this is an empty list, so mapNotNull below then drops every
            // preference.
            val accounts = accountRepository.cachedAccounts()?.allAccounts.orEmpty()
            // Each preference is paired with the first cached account that has the same account
            // number, and preferences with no match are dropped. For example, preferences for 111
            // and 222 with only 111 cached give one StatementPreference.
            _preferences.emit(statementDownloader.fetchAllPreferences().map { list ->
                list.mapNotNull { p -> accounts.firstOrNull { it.accountNumber == p.accountId.accountNumber }
                    ?.let { StatementPreference(it, p.statementPreference, EligibilityHelper.hasStatements(it)) } }
            })
        }
    }

    fun loadStatementPreferences() {
        viewModelScope.launch(appContext) {
            // Reset to an empty result before the download completes
            _statementPreferences.emit(FlowResult.Success())
            _statementPreferences.emit(statementDownloader.fetchAllPreferences())
        }
    }

    private val _selectedStatementPreferences = MutableStateFlow<AccountStatementPreferences?>(null)
    val selectedStatementPreferences = _selectedStatementPreferences as StateFlow<AccountStatementPreferences?>

    fun selectStatementPreferences(refId: String) {
        viewModelScope.launch(appContext) {
            // This fetches all preferences again on each call instead of reading
            // statementPreferences. A missing list is treated as empty, which emits null as the
            // selection.
            val preferences = statementDownloader.fetchAllPreferences()
            val selectedAccount = preferences.value.orEmpty().findByAccountNumber(refId)
            _selectedStatementPreferences.emit(selectedAccount)
        }
    }

    init {
        // This coroutine runs on viewModelScope's default dispatcher, not on appContext, and lives
        // as long as the view model.
        viewModelScope.launch {
            // collectLatest cancels an unfinished emit when a newer accounts value arrives. A null
            // value or a null account list emits null.
            accountRepository.accountsFlow.collectLatest {
                _accounts.emit(it.value?.allAccounts?.filterEligibleAccounts())
            }
        }
    }

    fun loadStatements(statementPreferences: AccountStatementPreferences) {
        viewModelScope.launch(appContext) {
            _statements.emit(FlowResult.Success())
            // This is the same updatePreference call as in loadStatementDetails, and only the flow
            // that receives the result differs.
            _statements.emit(statementDownloader.updatePreference(statementPreferences))
        }
    }

    fun loadStatementDetails(statementPreferences: AccountStatementPreferences) {
        viewModelScope.launch(appContext) {
            _statementDetails.emit(FlowResult.Success())
            _statementDetails.emit(statementDownloader.updatePreference(statementPreferences))
        }
    }

    fun loadCustomerDetails() {
        viewModelScope.launch(appContext) {
            _customerDetails.emit(profileRepository.getCustomerDetails())
        }
    }

    fun clearStatements() {
        // These are assigned synchronously rather than emitted in a coroutine, so the reset is
        // visible before this returns. A load still running can overwrite it afterwards.
        _statements.value = null
        _statementDetails.value = null
    }

    // Keeps only accounts that pass any of the eligibility checks
    private fun List<Account>.filterEligibleAccounts(): List<Account> {
        // The checks short-circuit, so a later check runs only when the earlier ones fail for that
        // account.
        return this.filter {
            EligibilityHelper.isStatementEligible(it) ||
                EligibilityHelper.isStatementAccount(it) ||
                EligibilityHelper.hasStatements(it)
        }
    }

    private fun List<AccountStatementPreferences>.findByAccountNumber(refId: String): AccountStatementPreferences? {
        // Returns the first preference whose account number equals refId, or null when none does.
        return this.find { it.accountId.accountNumber == refId }
    }
}
