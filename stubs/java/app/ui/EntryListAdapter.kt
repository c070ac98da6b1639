// Stand-in for the chat SDK's paging list adapter and its load events (the SDK is not served by any registry), under
// the names the app gave them (EntryListAdapter, AdapterEvent, LoadResult): a PagingDataAdapter whose `events`
// report each settled load of the list (loading, success or the error), which the conversation screen's
// collectors (ScrollSubscription, SuccessEventFlow, ActionResultMapper) follow.
package app.ui

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class EntryListAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, VH>(diffCallback) {

    val events: Flow<AdapterEvent> = loadStateFlow.map { states ->
        AdapterEvent(AdapterEvent.State(when (val refresh = states.refresh) {
            is LoadState.Loading -> LoadResult.Loading
            is LoadState.Error -> LoadResult.Error(refresh.error)
            is LoadState.NotLoading -> LoadResult.Success
        }))
    }
}

/** One load of the list and how it ended. */
class AdapterEvent(val state: State) {
    class State(val result: LoadResult)
}

sealed class LoadResult {
    object Loading : LoadResult()
    object Success : LoadResult()
    data class Error(val error: Throwable) : LoadResult()
}
