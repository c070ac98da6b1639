/*
 * Turns typed text into a live list of address suggestions. updateSearch writes the latest query
 * into a state flow. addresses waits for 300 ms without typing, drops repeats and empty text, then
 * streams results from the repository, and a new query cancels the search still running. Errors
 * are logged rather than rethrown. The list starts empty, and the pipeline keeps running for 5 s
 * after the last collector leaves.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Provides search suggestions for addresses as the user types in an address field.
 *
 * Queries are debounced by 300 ms, empty queries are skipped and search errors are logged.
 */
class AddressSearchViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
) : ViewModel() {

    private val searchText = MutableStateFlow("")

    /**
     * Clearing the field emits nothing, because empty text is filtered out, so the previous
     * suggestions stay in place.
     */
    val addresses: StateFlow<List<Address2>> = searchText
        .debounce(300)
        .distinctUntilChanged()
        .filter { it.isNotEmpty() }
        .transformLatest { query ->
            emitAll(
                addressRepository.searchAddresses(query, lastId = "")
                    .catch { Logger.instance().error("AddressSearch", "Error searching for addresses: ${it.message}") }
            )
        }
        .catch { Logger.instance().error("AddressSearch", "Error searching for addresses: ${it.message}") }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    fun updateSearch(query: String) {
        searchText.value = query
    }
}
