package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InboxViewModel3 @Inject constructor(
    private val repository: InboxRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

)  : ViewModel() {
    private val _cases: MutableStateFlow<FlowResult<List<InboxCase>>?> =
        MutableStateFlow(null)

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean>
        get() = _loading.asStateFlow()

    val cases: StateFlow<FlowResult<List<InboxCase>>?>
        get() = _cases
    val isRefreshing: StateFlow<Boolean> get() = loading
    // Kept here so the list's scroll position outlives the screen's composition.
    val listState: StateFlow<LazyListState> = MutableStateFlow(LazyListState())
    // True when the list was opened right after sending a new message.
    var canSend = false
        private set

    fun setNewMessage(newMessage: Boolean) {
        canSend = newMessage
    }
    var buttonStyle: MutableStateFlow<ButtonStyle> = MutableStateFlow(ButtonStyle())

    init {
        // Loading starts as soon as the view model is created.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(dispatcher) {
            // Keep already loaded cases visible and only show the loading indicator
            if (_cases.value is FlowResult.Data) {
                _loading.emit(true)
            } else {
                // With no data yet, or after an error, an empty Success replaces the previous state
                // while the fetch runs.
                _cases.emit(FlowResult.Success())
            }
            _cases.emit(repository.fetchCases())
            // Cleared only after the new result is emitted.
            _loading.emit(false)
            // The button style goes back to its default after every refresh.
            buttonStyle.emit(ButtonStyle())
        }
    }
}
