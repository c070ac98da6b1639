/*
 * Lists search terms as plain strings, each bound to a MessageSearchViewHolder along with the
 * shared view model. The diff callback compares terms by equality for both identity and contents,
 * so an edited term counts as one removal plus one insertion.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel

internal class MessageSearchAdapter2(val viewModel: MessageSearchViewModel) :
    ListAdapter<String, RecyclerView.ViewHolder>(SearchResultDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any other holder type; createSearchViewHolder makes only
        // this type.
        holder as MessageSearchViewHolder
        bind(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createSearchViewHolder(parent, viewType)

    /**
     * viewType is ignored because every row uses the same layout.
     */
    fun createSearchViewHolder(parent: ViewGroup, viewType: Int): MessageSearchViewHolder {
        return MessageSearchViewHolder.create(parent)
    }

    fun bind(holder: MessageSearchViewHolder, position: Int) {
        val items = getItem(position)
        holder.bind(items, viewModel)
    }


    companion object SearchResultDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
