/*
 * Shows message search results together with date-break headers. getItemViewType returns a layout
 * resource ID, and onCreateViewHolder uses that ID as the view type to pick a holder.
 * onBindViewHolder then casts the holder according to the entry's class.
 */
package app.ui

import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel

internal class MessageSearchAdapter(val viewModel: MessageSearchViewModel) :
    ListAdapter<ConversationEntryBase, RecyclerView.ViewHolder>(MessageDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // A null entry, or any other entry type, falls back to the search-item layout. Binding
        // such an entry still throws in onBindViewHolder's else branch.
        return when (val item: ConversationEntryBase? = getItem(position)) {
            is ConversationEntryBase.MessageSearchEntry -> {
                R.layout.smi_message_search_item
            }
            is ConversationEntryBase.DateBreakEntry -> {
                R.layout.smi_date_break_header
            }
            else -> {
                R.layout.smi_message_search_item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.smi_message_search_item -> {
                val view = SearchResultViewHolder.create(parent)
                view
            }
            R.layout.smi_date_break_header -> {
                DateBreakHeaderViewHolder.factory.create(parent)
            }
            else -> {
                // Only the two layout IDs returned by getItemViewType are accepted. Any other view
                // type throws here.
                throw ClassCastException("Unknown viewType: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because getItemViewType picked the matching holder for the same
        // entry class.
        when (val entry = getItem(position)) {
            is ConversationEntryBase.MessageSearchEntry -> (holder as SearchResultViewHolder).bind(
                viewModel,
                entry
            )
            is ConversationEntryBase.DateBreakEntry -> (holder as DateBreakHeaderViewHolder).bind(
                entry.timestamp,
                false
            )
            else -> throw ClassCastException("Unknown item type: $entry")
        }
    }
}
