/*
 * Shows one option of an inbound list picker as a data-bound row. create inflates the row layout,
 * and bind gives the binding the message entry, the option, its position and a tap callback, then
 * applies the bindings at once. Tapping a row other than the Top one sends that option as a reply
 * through the conversation view model and marks the row's button selected.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActionCallback2
import app.ui.ConversationEntryBase
import app.ui.InboundListPickerItemBinding
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class ListPickerItemsViewHolder(val binding: InboundListPickerItemBinding) : RecyclerView.ViewHolder(binding.root) {

    enum class ListPickerItemPosition {
        Top,
        Middle,
        Bottom,
    }

    companion object {
        fun create(parent: ViewGroup): ListPickerItemsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ListPickerItemsViewHolder(InboundListPickerItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    fun bind(conversationViewModel: ConversationViewModel, entry: ConversationEntryBase.InboundMessageEntry, option: OptionItem, position: ListPickerItemPosition) {
        binding.actionCallback = ActionCallback2 {
            // Rows in the Top position ignore taps, so nothing is sent and the button is not
            // selected.
            if (position == ListPickerItemPosition.Top) return@ActionCallback2

            conversationViewModel.sendReply(option)
            binding.button.isSelected = true
        }
        binding.inboundMessage = entry
        binding.optionItem = option
        binding.position = position
        binding.executePendingBindings()
    }
}
