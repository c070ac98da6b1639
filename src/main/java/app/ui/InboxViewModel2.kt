package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.models.CustomerDetails
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InboxViewModel2 @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val profileRepository: ProfileRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Each state starts as an empty Success, so collectors show progress before any fetch has run.
     */
    private val _caseState: MutableStateFlow<FlowResult<InboxCase?>> = MutableStateFlow(FlowResult.Success())
    private val _messagesState: MutableStateFlow<FlowResult<List<CaseMessage>>> = MutableStateFlow(FlowResult.Success())
    private val _customerState: MutableStateFlow<FlowResult<CustomerDetails?>> = MutableStateFlow(FlowResult.Success())

    val caseState: StateFlow<FlowResult<InboxCase?>> get() = _caseState
    val messagesState: StateFlow<FlowResult<List<CaseMessage>>> get() = _messagesState
    val customerState: StateFlow<FlowResult<CustomerDetails?>> get() = _customerState

    /**
     * This runs on the scope's default dispatcher rather than the injected one, and never re-emits
     * the empty Success, so a refetch keeps showing the last result until the new one arrives.
     */
    fun fetchCustomerDetails() {
        viewModelScope.launch {
            val mapError = errorMapper(ErrorResolver)
            runCatching { profileRepository.getCustomerDetails() }
                .toFlowResult(mapError)
                .let { result -> _customerState.emit(result) }
        }
    }

    fun fetchCase(caseNumber: String) {
        viewModelScope.launch(dispatcher) {
            // An empty Success is emitted first, so a repeated fetch for a different case replaces the
            // previous result instead of leaving it visible.
            _caseState.emit(FlowResult.Success())

            runCatching { inboxRepository.getCase(caseNumber) }
                .toFlowResult(ErrorResolver::resolve)
                .let { result -> _caseState.emit(result) }
        }
    }

    fun fetchCaseMessages(caseNumber: String) {
        viewModelScope.launch(dispatcher) {
            _messagesState.emit(FlowResult.Success())

            runCatching { inboxRepository.getMessages(caseNumber) }
                .toFlowResult(ErrorResolver::resolve)
                .let { result -> _messagesState.emit(result) }
        }
    }

    /**
     * Only messages without a read date are sent, one call at a time, in list order.
     */
    fun markMessagesAsRead(caseNumber: String, messages: List<CaseMessage>) {
        viewModelScope.launch {
            messages.forEach { message ->
                if (message.customerReadOn == null) {
                    // Catching here lets the loop continue with the remaining messages.
                    try {
                        inboxRepository.markMessageRead(caseNumber, message.id)
                    } catch (e: Exception) {
                        // a message that fails to update is skipped
                    }
                }
            }
        }
    }
}
