/*
 * Binds an inbound message row and, when the message is plain text, lets a long press copy that
 * text into the model's clipboard payload. The adapter routes every inbound message whose content
 * is not a choices or form format here, so bind must tolerate any payload.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

/**
 * Shows a text message entry
 */
class TextMessageViewHolder private constructor(
    private val binding: InboundMessageBinding2
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entry: ConversationEntryBase.InboundMessageEntry, model: ConversationViewModel) {
        val payload = entry.payload as? EntryPayload.MessagePayload
        val abstractMessage = payload?.abstractMessage
        val content = abstractMessage?.content as? StaticContentFormat.TextFormat
        // Cleared first so a recycled row showing a non-text or text-less message cannot copy the
        // text of the entry it showed before.
        binding.textMessage.messageText.setOnLongClickListener(null)
        if (content != null) {
            val text = content.text
            if (text != null) {
                binding.textMessage.messageText.setOnLongClickListener { view ->
                    copyText(model, text, view)
                }
            }
        }
        binding.setEntry(entry)
        binding.setIsHighlighted(entry.isHighlighted)
        binding.executePendingBindings()
    }

    private fun copyText(model: ConversationViewModel, message: String, view: View): Boolean {
        // Returning false leaves the long click unconsumed, so the view's own long-press handling
        // still runs.
        model.copiedClipboardPayload = PickerSource.TextSource(message)
        return false
    }

    fun view(): View = itemView

    class Factory {
        fun create(parent: ViewGroup): TextMessageViewHolder {
            val binding =
                InboundMessageBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            return TextMessageViewHolder(binding)
        }
    }

    companion object {
        val factory = Factory()
    }
}
