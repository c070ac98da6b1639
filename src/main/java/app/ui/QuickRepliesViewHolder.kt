/*
 * Binds an inbound quick-replies row: message text above, a nested choices list, and a footer
 * shown when the entry is flagged. When the payload is a message whose content is a quick-replies
 * format with text, a long press on the text stores that text in the view model as a text payload.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class QuickRepliesViewHolder private constructor(private val binding: InboundQuickRepliesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the data to display
     *
     * @param model data for the view controller
     * @param entry message entry to bind
     */
    fun bind(
        model: ConversationViewModel,
        entry: ConversationEntryBase.InboundMessageEntry,
        pool: RecyclerView.RecycledViewPool,
    ) {
        // Null when the payload is not a message payload, which leaves the text with no copy
        // listener.
        val messageFormat = (entry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
        // Cleared first because holders are recycled; without this, an entry with no quick-reply
        // text would keep the previous entry's copy listener.
        binding.inboundMessageBinding.messageBinding.mTextView.setOnLongClickListener(null)
        (messageFormat as? ChoicesFormat.QuickRepliesFormat)?.text?.let { text ->
            binding.inboundMessageBinding.messageBinding.mTextView.setOnLongClickListener { copyText(model, text, it) }
        }
        binding.setViewModel(model)
        binding.setInboundMessageEntry(entry)
        binding.setIsFooterVisible(entry.flagged)
        // Sharing the pool lets nested choice rows reuse views across rows that are given the same
        // pool.
        binding.inboundChoicesList.choicesList.setRecycledViewPool(pool)
        // Applies the bindings now instead of on the next frame, so the row has its content before
        // it is measured.
        binding.executePendingBindings()
    }

    private fun copyText(
        model: ConversationViewModel,
        text: String,
        view: View,
    ): Boolean {
        model.copiedClipboardPayload = PickerSource.TextSource(text)
        return false
    }

    internal fun rootView(): View {
        return itemView
    }

    /** Factory used to create [QuickRepliesViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): QuickRepliesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = InboundQuickRepliesBinding.inflate(inflater, parent, false)
            return QuickRepliesViewHolder(binding)
        }
    }
}
