/*
 * Lists the active access cards that can take a pin reset and requests a reset for one of them,
 * publishing the outcome through a state flow that stays null until the first request.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher as AppContext

class AccessCardViewModel @Inject constructor(
    private val pinResetManager: PinResetManager,
    private val appContext: AppContext
) : BaseViewModel() {

    val accessCards = ObservableListHolder<AccessCard2>()
    private val mutableState: MutableStateFlow<FlowResult<PinReset>?> = MutableStateFlow(null)
    val state: StateFlow<FlowResult<PinReset>?> = mutableState

    fun filterAccessCards(refId: String?) {
        viewModelScope.launch {
            // Cards that already have a pin reset are dropped, and a null refId keeps all the
            // rest, while a given refId keeps only the cards that match it.
            accessCards.setItems(pinResetManager.fetchActiveAccessCards().filter { it.pinReset == null && (refId == null || refId == it.refId) })
            // A lone card is the choice: the picker is locked when it lists exactly one.
            accessCards.items.singleOrNull()?.let { accessCards.selected = it }
        }
    }

    fun reset(accessCard: AccessCard2) {
        viewModelScope.launch(appContext) {
            // Observers first get an empty Success, and the request's own result replaces it
            // afterwards.
            mutableState.emit(FlowResult.Success())
            // Exceptions from the request are caught and turned into a failure result by
            // ErrorResolver, so they never escape the coroutine.
            mutableState.emit(runCatching { pinResetManager.requestPinReset(accessCard) }.toFlowResult { ErrorResolver.resolve(it) })
        }
    }
}
