package app.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Backs CardReplaceScreen: looks up the card being replaced by its reference id. */
class CardReplaceViewModel @Inject constructor(
    private val pinResetManager: PinResetManager,
) : BaseViewModel() {

    private val _cardResult = MutableStateFlow<FlowResult<AccessCard2>>(FlowResult.Success())
    val cardResult: StateFlow<FlowResult<AccessCard2>> = _cardResult

    fun loadCard(referenceId: String) {
        viewModelScope.launch {
            val result = runCatching {
                pinResetManager.fetchAccessCards().first { it.refId == referenceId }
            }
            _cardResult.emit(result.toFlowResult())
        }
    }
}
