/*
 * Exposes the pin-reset home state as a StateFlow. Construction starts the manager. refresh()
 * loads data on the injected dispatcher, filters accounts and cards, and publishes either Data or
 * a resolved Failure.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InboxViewModel4 @Inject constructor(
    private val pinResetManager: PinResetManager,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as an empty Success, the same value refresh emits before it loads.
     */
    private val _state = MutableStateFlow<FlowResult<PinResetHomeData>>(FlowResult.Success())
    val state: StateFlow<FlowResult<PinResetHomeData>> = _state

    init {
        viewModelScope.launch(dispatcher) { _state.emit(FlowResult.Success()) }
        pinResetManager.start()
    }

    fun refresh() {
        viewModelScope.launch(dispatcher) {
            _state.emit(FlowResult.Success())
            try {
                pinResetManager.load()
                // Only access cards with an account count as accounts.
                val accounts = pinResetManager.accessCards().filter { it.account() != null }
                val now = Date()
                // A reset is pending only if its expiry is after now; expired resets are ignored.
                val pending = pinResetManager.pinResets().filter { it.expiryDate().after(now) }
                // Leave out cards that still have an unexpired pending entry
                val cards = pinResetManager.accessCards2()
                    .filter { card -> pending.none { it.cardId() == card.id() } }
                // For example, a card with a reset expiring tomorrow is dropped, while a card
                // whose reset expired yesterday stays.
                _state.emit(FlowResult.Data(PinResetHomeData(cards, accounts)))
            } catch (e: Exception) {
                // Any exception from loading or filtering is turned into a Failure through
                // ErrorResolver.
                _state.emit(FlowResult.Failure(ErrorResolver.resolve(e)))
            }
        }
    }
}
