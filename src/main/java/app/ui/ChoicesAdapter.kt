/*
 * Shows the option items of one inbound message entry in a RecyclerView, choosing a quick-reply or
 * list-picker row layout from the entry's message content. The layout id doubles as the view type:
 * getItemViewType returns it, onCreateViewHolder maps it back to a holder factory, and
 * onBindViewHolder binds by holder class. List-picker rows also get a top, middle or bottom
 * position computed from the current item count. Items are diffed by option id alone.
 */
package app.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition

class ChoicesAdapter(
    val viewModel: ConversationViewModel,
    val entry: ConversationEntryBase.InboundMessageEntry,
) : ListAdapter<OptionItem, RecyclerView.ViewHolder>(ItemDiffCallback) {

    /**
     * areContentsTheSame compares only optionId, just like areItemsTheSame, so an item whose other
     * fields change under the same id is not rebound after a diff.
     */
    companion object ItemDiffCallback : DiffUtil.ItemCallback<OptionItem>() {
        override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean =
            oldItem.optionId == newItem.optionId

        override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean =
            oldItem.optionId == newItem.optionId
    }

    /**
     * The type depends only on the entry, never on position, so every row of one adapter shares a
     * layout; a non-message payload or content of neither format falls back to the quick-reply
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when (
        (entry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
        is ChoicesFormat.QuickRepliesFormat -> R.layout.smi_inbound_quick_reply_item
        is ChoicesFormat.DisplayableOptionsFormat -> R.layout.smi_inbound_list_picker_item
        else -> R.layout.smi_inbound_quick_reply_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.smi_inbound_quick_reply_item -> QuickReplyViewHolder.Factory.create(parent)
            R.layout.smi_inbound_list_picker_item -> ListPickerItemsViewHolder.create(parent)
            else -> QuickReplyViewHolder.Factory.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuickReplyViewHolder -> holder.bind(viewModel, entry, getItem(position))
            is ListPickerItemsViewHolder -> holder.bind(viewModel, entry, getItem(position), listPickerPosition(position))
        }
    }

    /**
     * Example: with 3 items, positions 0, 1 and 2 map to Top, Middle and Bottom; with a single
     * item, position 0 hits the first branch and is Top, never Bottom.
     */
    private fun listPickerPosition(position: Int): ListPickerItemPosition = when {
        position == 0 -> ListPickerItemPosition.Top
        position == itemCount - 1 -> ListPickerItemPosition.Bottom
        else -> ListPickerItemPosition.Middle
    }
}
