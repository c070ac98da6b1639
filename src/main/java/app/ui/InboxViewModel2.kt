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
    private val appContext: CoroutineDispatcher
) : ViewModel() {
    /**
     * Each state starts as Loading, so collectors show progress before any fetch has run.
     */
    private val _caseState: MutableStateFlow<FlowResult<InboxCase?>> = MutableStateFlow(FlowResult.Loading())
    private val _messagesState: MutableStateFlow<FlowResult<List<CaseMessage>>> = MutableStateFlow(FlowResult.Loading())
    private val _customerState: MutableStateFlow<FlowResult<CustomerDetails?>> = MutableStateFlow(FlowResult.Loading())

    val caseState: StateFlow<FlowResult<InboxCase?>> get() = _caseState as StateFlow<FlowResult<InboxCase?>>
    val messagesState: StateFlow<FlowResult<List<CaseMessage>>> get() = _messagesState as StateFlow<FlowResult<List<CaseMessage>>>
    val customerState: StateFlow<FlowResult<CustomerDetails?>> get() = _customerState as StateFlow<FlowResult<CustomerDetails?>>

    /**
     * This runs on the scope's default dispatcher rather than appContext, and never re-emits
     * Loading, so a refetch keeps showing the last result until the new one arrives.
     */
    fun fetchCustomerDetails() {
        viewModelScope.launch {
            val easyMap = customerErrorMapper(ErrorResolver)
            runCatching { profileRepository.loadCustomerDetails() }
                .toFlowResult(easyMap)
                .let { result -> _customerState.emit(result) }
        }
    }

    fun fetchCase(caseNumber: String) {
        viewModelScope.launch(appContext) {
            // Loading is emitted first, so a repeated fetch for a different case replaces the
            // previous result instead of leaving it visible.
            _caseState.emit(FlowResult.Loading())

            runCatching { inboxRepository.getCase(caseNumber) }
                .toFlowResult(ErrorResolver::parseInboxError)
                .let { result -> _caseState.emit(result) }
        }
    }

    fun fetchCaseMessages(caseNumber: String) {
        viewModelScope.launch(appContext) {
            _messagesState.emit(FlowResult.Loading())

            runCatching { inboxRepository.getCaseMessages(caseNumber) }
                .toFlowResult(ErrorResolver::parseInboxError)
                .let { result -> _messagesState.emit(result) }
        }
    }

    /**
     * Only messages with a null readDate are sent, one call at a time, in list order.
     */
    fun markMessagesAsRead(caseNumber: String, messages: List<CaseMessage>) {
        viewModelScope.launch {
            messages.forEach { message ->
                if (message.readDate == null) {
                    // Catching here lets the loop continue with the remaining messages.
                    try {
                        inboxRepository.markRead(caseNumber, message.id)
                    } catch (e: Exception) {
                        // a message that fails to update is skipped
                    }
                }
            }
        }
    }
}
