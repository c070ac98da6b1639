package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class ReadReceiptViewHolder
private constructor(
    private val binding: UnknownAttachmentBinding,
) : RecyclerView.ViewHolder(
    binding.root,
) {
    /**
     * Binds the view with the data to display
     *
     * @param entry the inbound attachment entry to bind
     */
    fun bind(entry: ConversationEntryBase.InboundAttachmentsEntry) {
        binding.setEntry(entry)
        // The read receipt is always hidden for this row, whatever the entry holds.
        binding.setReadReceiptVisible(false)
        // Applies the bindings immediately, so a recycled row shows this entry.
        binding.executePendingBindings()
    }

    /** Factory used to create [ReadReceiptViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): ReadReceiptViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = UnknownAttachmentBinding.inflate(inflater, parent, false)
            return ReadReceiptViewHolder(binding)
        }
    }
}
