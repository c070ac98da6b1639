/*
 * Binds one quick-reply option of an inbound entry to a button row, with rows created through
 * Factory.create from an inflated binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

class QuickReplyViewHolder(
    val binding: InboundQuickReplyItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationViewModel,
        entry: ConversationEntryBase.InboundMessageEntry,
        item: OptionItem,
    ) {
        binding.apply {
            // The callback captures the item from this bind call, so a recycled row sends the
            // reply it was last bound to; a tap sends the reply through the view model, then marks
            // the button selected on this row only.
            actionCallback = ActionCallback2 {
                viewModel.sendReply(item)
                button.isSelected = true
            }
            inboundMessageEntry = entry
            optionItem = item
            // Pushes the callback, entry and item into the views now instead of on the next frame.
            executePendingBindings()
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): QuickReplyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = InboundQuickReplyItemBinding.inflate(layoutInflater, parent, false)
            return QuickReplyViewHolder(binding)
        }
    }
}
