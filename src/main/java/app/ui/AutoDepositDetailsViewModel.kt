package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * One autodeposit registration (AutodepositDetails, built by AutoDepositDetailsProvider): the
 * registration the details route names, with its account, and its deletion.
 */
class AutoDepositDetailsViewModel(
    private val dataSource: AutodepositDataSource,
    private val accountsRepository: LegacyAccountsRepository,
) : BaseViewModel() {

    private val accountId = MutableLiveData<String>()

    /** Loading, the error of the deletion, or that the registration is deleted. */
    val uiStateHolder = mutableStateOf(AutodepositUiState())

    /** The registration with its account; no data when its account is not among the customer's. */
    val stateFlow: LiveData<FlowResult<AccountAssociation?>> = accountId.switchMap { id ->
        accountsRepository.observeAccounts().switchMap { accounts ->
            liveData {
                emit(runCatching { dataSource.getRegistration(id) }
                    .map { AutoDepositListMapper.toAccountAssociations(listOf(it), accounts.data.orEmpty()).firstOrNull() }
                    .toFlowResult())
            }
        }
    }

    /** Loads the registration [id] when it is another than the one shown. */
    fun setAccountId(id: String) {
        if (accountId.value != id) accountId.value = id
    }

    /** Deletes the registration [referenceNumber] (the delete dialog's confirmation). */
    fun onTextChanged(referenceNumber: String) {
        uiStateHolder.value = AutodepositUiState(isLoading = true)
        viewModelScope.launch {
            uiStateHolder.value = try {
                dataSource.cancelRegistration(referenceNumber)
                AutodepositUiState(isDeleted = true)
            } catch (e: Throwable) {
                AutodepositUiState(error = ErrorResolver.resolve(e))
            }
        }
    }
}
