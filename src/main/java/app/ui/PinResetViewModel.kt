package app.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Backs the PIN reset home: the open cards, split by whether a reset is under way for them. */
class PinResetViewModel @Inject constructor(
    private val pinResetManager: PinResetManager,
    private val appContext: CoroutineDispatcher,
) : BaseViewModel() {

    private val _state = MutableStateFlow<FetchState<PinResetUiState>>(FetchState.Empty())
    val state: StateFlow<FetchState<PinResetUiState>> = _state

    fun load() {
        viewModelScope.launch(appContext) {
            _state.emit(FetchState.Loading())
            val result = runCatching { pinResetManager.fetchActiveAccessCards() }
            _state.emit(result.fold(
                { cards -> FetchState.Success(PinResetUiState(cards.filter { it.pinReset == null }, cards.filter { it.pinReset != null })) },
                { FetchState.Failure(ErrorResolver.resolve(it)) },
            ))
        }
    }
}
