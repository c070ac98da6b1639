/*
 * Wraps the data binding for one search-result row. The factory inflates the row without attaching
 * it, since RecyclerView adds it itself. bind then sets the view model and entry on the binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel

internal class SearchResultViewHolder private constructor(private val binding: MessageSearchItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: MessageSearchViewModel, entry: ConversationEntryBase.MessageSearchEntry) {
        binding.viewModel = viewModel
        binding.messageSearchEntry = entry
        // Evaluating the bindings now, rather than on the next frame, means a recycled row never
        // shows the previous entry's content.
        binding.executePendingBindings()
    }

    /**
     * Exposes the row's root view, which is the binding's root.
     */
    val view: View
        get() = itemView

    companion object SearchResultViewHolderFactory {
        fun create(parent: ViewGroup): SearchResultViewHolder {
            val binding: MessageSearchItemBinding = MessageSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SearchResultViewHolder(binding)
        }
    }
}
