/*
 * Looks up an autodeposit registration by reference id and matches it against the user's accounts,
 * exposing the combined result as LiveData. The lookup runs only once a reference id is set and
 * lookupResult is observed. It then reruns for each new id and for each accounts emission.
 * linkAccount sends a separate request through the same data source and reports its outcome as
 * Compose state.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReferenceLookupViewModel @Inject constructor(
    private val dataSource: AutodepositDataSource,
    private val accountsRepository: LegacyAccountsRepository
) : ViewModel() {

    /**
     * Writable only inside this class; screens read it through uiState.
     */
    private val mutableState = mutableStateOf(LinkUiState())

    val uiState: State<LinkUiState> = mutableState

    val referenceId = MutableLiveData<String>()

    fun setReferenceId(referenceId: String?) {
        // An id equal to the current one is ignored, so switchMap does not restart the lookup and
        // fetch the registration again.
        if (referenceId == this.referenceId.value) {
            return
        }

        this.referenceId.value = referenceId!!
    }

    /**
     * A new reference id or a new accounts emission restarts the lookup and fetches the
     * registration again. One LiveData for the screen, which observes it on every composition.
     */
    val lookupResult: LiveData<FlowResult<AccountAssociation?>> =
        referenceId.switchMap { refId ->
            accountsRepository.observeAccounts().switchMap { result ->
                liveData {
                    // The registration is fetched on every accounts emission, including failed
                    // ones. An exception thrown by the fetch or the mapping becomes a failed
                    // result through toFlowResult.
                    val autoDepositResult = runCatching {
                        dataSource.getRegistration(refId!!)
                    }.map { registration ->
                        AutoDepositMapper.toAccountAssociation(registration, result.data.orEmpty())
                    }.toFlowResult()

                    // The registration data is kept only when the accounts result carries data.
                    // For example, a Failure with cached accounts gives Failure(error,
                    // association), while a Failure with no accounts gives Failure(error, null).
                    emit(
                        when (result) {
                            // accounts loaded, so the registration result is passed on as is
                            is FlowResult.Success -> autoDepositResult

                            // otherwise keep the accounts' state, carrying the registration data
                            is FlowResult.Failure -> FlowResult.Failure(
                                result.error,
                                result.data?.let { autoDepositResult.data }
                            )

                            is FlowResult.Data -> FlowResult.Data(result.data?.let { autoDepositResult.data })
                        }
                    )
                }
            }
        }

    fun linkAccount(referenceNumber: String) {

        // Replaces the whole state, which clears any earlier success or error.
        mutableState.value = LinkUiState(isLoading = true)

        viewModelScope.launch {
            try {
                dataSource.cancelRegistration(referenceNumber)
                // Success is set only after cancelRegistration returns without throwing.
                mutableState.value = LinkUiState(isSuccess = true)
            } catch (e: Exception) {
                // Only Exception is caught here, so other Throwables are not turned into an error
                // state.
                mutableState.value = LinkUiState(error = ErrorResolver.resolve(e))
            }
        }
    }
}
