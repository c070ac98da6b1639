/*
 * Shows a list of option items in a RecyclerView: each row is built by OptionItemViewHolder.create
 * and bound with the shared view model plus the item at its position, while list changes are
 * diffed with ChoicesAdapter.ItemDiffCallback.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel

internal class ConversationOptionsAdapter(private val viewModel: ConversationOptionsViewModel) :
    ListAdapter<OptionItem, OptionItemViewHolder>(ChoicesAdapter.ItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionItemViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: OptionItemViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): OptionItemViewHolder {
        return OptionItemViewHolder.create(parent)
    }

    fun bindItemViewHolder(holder: OptionItemViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList, so position must fall inside that
        // current list.
        holder.bind(viewModel, getItem(position))
    }
}
