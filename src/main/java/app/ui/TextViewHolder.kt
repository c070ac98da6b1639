/*
 * Binds an outbound text message row with its delivery state and, when the content has copyable
 * text, makes a long press store that text in the view model as a text payload. The copyable text
 * comes from the message content: the title of the first selected option for a choices response,
 * the text for a plain text format, and nothing for any other content or payload.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class TextViewHolder private constructor(private val binding: OutboundMessageBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        model: ConversationViewModel,
        entry: ConversationEntryBase.OutboundMessageEntry,
    ) {
        val messageFormat = (entry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
        // A choices-response selection must hold at least one option, since first() throws on an
        // empty list; with two selections, only the first one's title is copied.
        val textToCopy =
            when (messageFormat) {
                is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> messageFormat.selectedOptions.first().title
                is StaticContentFormat.TextFormat -> messageFormat.text
                else -> null
            }
        // With no copyable text, the long-click listener is cleared on this bind.
        binding.text.setOnLongClickListener(
            textToCopy?.let { text -> View.OnLongClickListener { copyText(model, text, it) } }
        )
        binding.setModel(model)
        binding.setEntry(entry)
        // Delivery state is read from the entry again on each bind.
        binding.setDelivered(entry.isDelivered())
        binding.executePendingBindings()
    }

    private fun copyText(
        model: ConversationViewModel,
        text: String,
        view: View,
    ): Boolean {
        // False keeps the long click unconsumed after the payload is stored.
        model.setCopiedClipboardPayload(PickerSource.TextSource(text))
        return false
    }

    internal fun rootView(): View {
        return itemView
    }

    /** Factory used to create [TextViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): TextViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = OutboundMessageBaseBinding.inflate(inflater, parent, false)
            return TextViewHolder(binding)
        }
    }
}
