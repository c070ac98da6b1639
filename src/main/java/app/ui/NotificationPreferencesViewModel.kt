/*
 * Tracks a selected account, loads its notification preferences and exposes them filtered to the
 * alert types that account supports. Calling selectAccount sets a key, and a collector started in
 * init reloads preferences into _preferenceUpdate. At the same time the key is resolved against
 * the repository's accounts, a summary is fetched for "ONE" accounts, and a set of allowed types
 * is derived. That set is combined with _preferenceUpdate to form preferences. Edits go through
 * updatePreference with validation, and savePreferences sends them, reporting progress on
 * saveStateFlow tagged by a per-request UUID.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary
import ca.teldelor.MobileBanking.notifications.data.model.PreferenceType
import ca.teldelor.MobileBanking.notifications.ui.ErrorState
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NotificationPreferencesViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    val accountRepository: AccountRepository
) : BaseViewModel() {

    /**
     * Holds the editable preferences. It starts as Success rather than Data, so updatePreference
     * ignores edits until a load emits Data.
     */
    private val _preferenceUpdate = MutableStateFlow<FlowResult<NotificationPreferences2>>(FlowResult.Success())
    /**
     * Stays null until selectAccount runs. filterNotNull keeps selectedAccount silent until then,
     * and loadPreferences returns early on null.
     */
    private val selectedAccountKey = MutableStateFlow<String?>(null)

    // Account keys have the form "<bankId>-<type>-<accountNumber>"
    val selectedAccount: Flow<Account?> = combine(
        selectedAccountKey.filterNotNull(),
        accountRepository.accountsFlow
    ) { key, response ->
        val accounts = response.value?.allAccounts ?: return@combine null
        // Destructuring needs at least three parts, so a shorter key throws and runCatching turns
        // it into null. For "12-CHQ-345", bankId is "12" and accountNumber is "345", and the
        // middle type part plays no role in the match. For "1-A-2-3" only "2" is taken as the
        // account number.
        runCatching {
            val (bankId, _, accountNumber) = key.split('-')
            val account = accounts.firstOrNull {
                it.accountIdObj.accountNumber == accountNumber &&
                        it.accountIdObj.bankId == bankId
            }
            account
        }.getOrNull()
    }

    /**
     * Exposes the fetched Account & AccountSummary (if any)
     */
    private val accountWithSummary: Flow<Pair<Account?, AccountSummary?>> = selectedAccount.map { acc ->
        val account = acc ?: return@map Pair(acc, null)

        // A summary is fetched only for "ONE" accounts. A failing getSummary yields a null summary
        // instead of stopping the flow.
        if (account.accountIdObj?.accountType == "ONE") {
            val summary = runCatching {
                accountRepository.getSummary(account)
            }.getOrNull()
            Pair(account, summary)
        } else {
            Pair(account, null)
        }
    }

    /**
     * DEPOSIT and WITHDRAWAL are always offered. The set removes duplicates when both a status
     * code and the summary add the same type. For example, a "ONE" account with an approved limit
     * of 500 gains LOW_AVAILABLE_CREDIT, a limit of 0 or below gains LOW_BALANCE, and a null
     * summary or limit adds neither through this branch.
     */
    private val availablePreferenceTypes: Flow<Set<PreferenceType>> = accountWithSummary.map { (acc, summary) ->
        val s = mutableSetOf<PreferenceType>()

        s += PreferenceType.DEPOSIT
        s += PreferenceType.WITHDRAWAL

        if (acc != null) {
            if (acc.accountType in StatusCodes.getAllCodes()) {
                s += PreferenceType.LOW_BALANCE
            }

            if (acc.accountType in StatusCodes.getMixedCodes()) {
                s += PreferenceType.LOW_AVAILABLE_CREDIT
            }

            if (acc.accountType == "ONE" && summary != null) {
                val approvedLimit = summary.accountDetails?.approvedBorrowingLimit
                if (approvedLimit != null) {
                    if (approvedLimit > BigDecimal.ZERO) {
                        s += PreferenceType.LOW_AVAILABLE_CREDIT
                    } else {
                        s += PreferenceType.LOW_BALANCE
                    }
                }
            }
        }

        s.toSet()
    }

    /**
     * Each key is the ErrorState recorded when its validator fails. NEGATIVE rejects only
     * non-empty values with a negative sign, so "-10" fails while null or "" pass it and are left
     * to EMPTY.
     */
    private val validators = mapOf(
        ErrorState.EMPTY to Validator.RequiredValidator(null),
        ErrorState.NEGATIVE to Validator { key ->
            when {
                key != null && key.isNotEmpty() && key.toBigDecimal().signum() == -1 -> Validator.ValidationResult.invalid(null)
                else -> Validator.ValidationResult.VALID
            }
        }
    )

    private val saveStateFlow = MutableStateFlow<FlowResult<UUID>?>(null)
    /**
     * Any new emission from either source re-filters the preferences. The FlowResult variant and
     * its error are kept, and unsupported types become null.
     */
    private val preferences: Flow<FlowResult<NotificationPreferences2>> =
        combine(
            _preferenceUpdate,
            availablePreferenceTypes
        ) { preferenceFlow, preferenceSet ->
            when (preferenceFlow) {
                is FlowResult.Data -> FlowResult.Data(preferenceFlow.value.filterPreferences(preferenceSet))
                is FlowResult.Success -> FlowResult.Success(preferenceFlow.value?.filterPreferences(preferenceSet))
                is FlowResult.Failure -> FlowResult.Failure(
                    preferenceFlow.error,
                    preferenceFlow.value?.filterPreferences(preferenceSet)
                )
            }
        }

    fun getSaveState(): StateFlow<FlowResult<UUID>?> = saveStateFlow
    fun getPreferences(): Flow<FlowResult<NotificationPreferences2>> = preferences

    /**
     * A new key triggers a fresh load. StateFlow skips equal values, so selecting the same key
     * again does not reload.
     */
    init {
        viewModelScope.launch {
            selectedAccountKey.collect { key ->
                loadPreferences(key)
            }
        }
    }

    fun selectAccount(accountId: String) {
        selectedAccountKey.value = accountId
    }

    /**
     * Server preferences are re-fetched first to find the alert entries that updates refer to. If
     * that fails, the request ends with Failure.
     */
    fun savePreferences(accountId: String) {
        viewModelScope.launch {
            val requestId = UUID.randomUUID()
            val responseResult = runCatching {
                preferencesRepository.getPreferences()
            }.toFlowResult(ErrorResolver::resolve)
            val fetchError = responseResult.error
            if (fetchError != null) {
                saveStateFlow.emit(FlowResult.Failure(fetchError, requestId))
                return@launch
            }
            // A fetch with no value and no error ends silently, leaving the save state at its
            // previous value.
            val preferenceResponse = responseResult.value ?: return@launch
            val current = _preferenceUpdate.value
            // Success with the request id marks the save as in progress before the update call.
            saveStateFlow.emit(FlowResult.Success(requestId))

            val updates = buildUpdates(
                accountId = accountId,
                response = preferenceResponse,
                preferences = current.value
            )

            // With nothing to send, the save completes as Data without contacting the server.
            if (updates.isEmpty()) {
                saveStateFlow.emit(FlowResult.Data(requestId))
                return@launch
            }

            val flowUpdate = runCatching {
                val response = preferencesRepository.updatePreferences(updates)
                NotificationPreferences2(accountId, response.preferences)
            }.toFlowResult(ErrorResolver::resolve)

            // Only a successful update replaces the local state with the server's result. On
            // failure the user's edits stay in place for a retry.
            if (flowUpdate is FlowResult.Data) {
                _preferenceUpdate.emit(flowUpdate)
            }

            val error = flowUpdate.error
            if (error != null) saveStateFlow.emit(FlowResult.Failure(error, requestId))
            else saveStateFlow.emit(FlowResult.Data(requestId))
        }
    }

    fun updatePreference(type: PreferenceType, state: PreferenceState) {
        // Edits are dropped while the state is Success or Failure, meaning before a load succeeds
        // or after one fails.
        if (_preferenceUpdate.value !is FlowResult.Data) return

        // Each pass re-reads the current value and writes only if it has not been replaced since.
        // Otherwise it retries with the newer value.
        while (true) {
            val current = _preferenceUpdate.value
            val updated = current.value?.copy() ?: NotificationPreferences2()

            // Lists the ErrorState of every validator that rejects state.value. For example, "-10"
            // yields a list containing NEGATIVE.
            val errorStates: List<ErrorState?> = validators
                // remove valid value checks
                .filter { (_, validator) -> !validator.validate(state.value).isValid }
                // get the error state for invalid value checks
                .keys.toList()

            updated.let { updatedPrefs ->
                when (type) {
                    PreferenceType.DEPOSIT -> updatedPrefs.deposit = state.copy(errorStates = errorStates)
                    PreferenceType.WITHDRAWAL -> updatedPrefs.withdrawal = state.copy(errorStates = errorStates)
                    PreferenceType.LOW_BALANCE -> updatedPrefs.lowBalance = state.copy(errorStates = errorStates)
                    PreferenceType.LOW_AVAILABLE_CREDIT -> updatedPrefs.lowAvailableCredit =
                        state.copy(errorStates = errorStates)
                }
            }

            if (_preferenceUpdate.compareAndSet(
                    current,
                    FlowResult.Data(updated)
                )
            ) {
                break
            }
        }
    }

    /**
     * A failing fetch emits a Failure through ErrorResolver, replacing any previously loaded
     * preferences.
     */
    private suspend fun loadPreferences(accountId: String?) {
        accountId ?: return
        runCatching {
            val response = preferencesRepository.getPreferences()
            NotificationPreferences2(accountId, response.preferences)
        }.let { result ->
            _preferenceUpdate.emit(result.toFlowResult(ErrorResolver::resolve))
        }
    }

    /**
     * An update is built for a type only when the server has an alert for it and the local
     * preference reports isAvailable as true. A null preferences argument therefore gives an empty
     * list. Entries appear in the order deposit, low balance, withdrawal, low available credit.
     */
    private fun buildUpdates(
        accountId: String,
        response: PreferenceResponse,
        preferences: NotificationPreferences2?,
    ): List<PreferenceUpdate> {
        val updates = mutableListOf<PreferenceUpdate>()

        val depositAlert = findAlertPreference(response.preferences, accountId, PreferenceType.DEPOSIT)
        val lowBalanceAlert = findAlertPreference(response.preferences, accountId, PreferenceType.LOW_BALANCE)
        val withdrawAlert = findAlertPreference(response.preferences, accountId, PreferenceType.WITHDRAWAL)
        val lowAvailableCreditAlert =
            findAlertPreference(response.preferences, accountId, PreferenceType.LOW_AVAILABLE_CREDIT)

        val deposit = preferences?.deposit
        if (depositAlert != null && deposit?.isAvailable == true) {
            updates += PreferenceUpdate(accountId, PreferenceType.DEPOSIT, depositAlert, deposit)
        }
        val lowBalance = preferences?.lowBalance
        if (lowBalanceAlert != null && lowBalance?.isAvailable == true) {
            updates += PreferenceUpdate(accountId, PreferenceType.LOW_BALANCE, lowBalanceAlert, lowBalance)
        }
        val withdrawal = preferences?.withdrawal
        if (withdrawAlert != null && withdrawal?.isAvailable == true) {
            updates += PreferenceUpdate(accountId, PreferenceType.WITHDRAWAL, withdrawAlert, withdrawal)
        }
        val lowAvailableCredit = preferences?.lowAvailableCredit
        if (lowAvailableCreditAlert != null && lowAvailableCredit?.isAvailable == true) {
            updates += PreferenceUpdate(accountId, PreferenceType.LOW_AVAILABLE_CREDIT, lowAvailableCreditAlert, lowAvailableCredit)
        }

        return updates
    }

    /**
     * Fields whose type is missing from availableTypes become null, and all other fields are
     * carried over by copy.
     */
    private fun NotificationPreferences2.filterPreferences(availableTypes: Set<PreferenceType>) =
        copy(
            deposit = deposit.takeIf { PreferenceType.DEPOSIT in availableTypes },
            withdrawal = withdrawal.takeIf { PreferenceType.WITHDRAWAL in availableTypes },
            lowBalance = lowBalance.takeIf { PreferenceType.LOW_BALANCE in availableTypes },
            lowAvailableCredit = lowAvailableCredit.takeIf { PreferenceType.LOW_AVAILABLE_CREDIT in availableTypes },
        )

}
