/*
 * Loads the messages of one inbox case and submits a reply that then closes the case, exposing
 * each outcome as a state flow. setCaseNumber has to run first, because it stores the number that
 * reloadCase needs, and reloadCase does nothing until it is set. Failures in either step are
 * caught and mapped through ErrorResolver into a FlowResult instead of being thrown.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.models.CustomerDetails
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class InboxCaseViewModel @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val profileRepository: ProfileRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val actionEvents = ActionEventChannel()

    /**
     * Starts as an empty Success, so collectors see a non-error state before the load started by
     * setCaseNumber finishes.
     */
    private val _caseMessages: MutableStateFlow<FlowResult<CaseMessage>> = MutableStateFlow(FlowResult.Success())
    val caseMessages: StateFlow<FlowResult<CaseMessage>> = _caseMessages.asStateFlow()

    /**
     * Null means nothing has been submitted or the last result was cleared by resetSubmitResult.
     */
    private val _submitResult: MutableStateFlow<FlowResult<Unit>?> = MutableStateFlow(null)
    val submitResult: StateFlow<FlowResult<Unit>?> = _submitResult.asStateFlow()

    private var caseNumber: String? = null

    // Emits null when the customer details cannot be loaded.
    val customerDetails = flow {
        // This is a cold flow, so each new collector triggers its own getCustomerDetails call.
        emit(runCatching { profileRepository.getCustomerDetails() }.getOrNull())
    }

    fun setCaseNumber(caseNumber: String) {
        this.caseNumber = caseNumber

        viewModelScope.launch(dispatcher) {
            val errorMapper = { t: Throwable -> ErrorResolver.resolve(t) }
            _caseMessages.emit(
                runCatching { caseNumber.let { inboxRepository.getMessages(it, false) }.first() }.toFlowResult(errorMapper)
            )
        }
    }

    fun reloadCase() {
        val caseNo = caseNumber ?: return

        viewModelScope.launch(dispatcher) {
            // Success is emitted before the send starts, so observers get this state while the
            // send and close are still running.
            _submitResult.emit(FlowResult.Success())
            val errorMapper = { t: Throwable -> ErrorResolver.resolve(t) }

            _submitResult.emit(
                runCatching {
                    val text = actionEvents.messages().text
                    // The reply is sent before the case is closed; if sending throws, closeCase is
                    // skipped and that error becomes the result.
                    inboxRepository.sendMessage(caseNo, text)
                    inboxRepository.closeCase(caseNo)
                }.toFlowResult(errorMapper)
            )
        }
    }

    fun resetSubmitResult() {
        viewModelScope.launch(dispatcher) {
            _submitResult.emit(null)
        }
    }

}
