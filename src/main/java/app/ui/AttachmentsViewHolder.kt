/*
 * Binds an inbound image or PDF attachment row: pushes the entry, model and display flags into the
 * generated binding and, when the first asset has a file, lets a long press store that file as the
 * model's clipboard payload. The shared factory inflates the binding unattached to its parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import java.io.File

/**
 * Shows inbound attachments.
 */
class AttachmentsViewHolder private constructor(
    private val binding: InboundAttachmentsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entry: ConversationEntryBase.InboundAttachmentsEntry, model: ConversationViewModel) {
        // Reset the attachment view's bounds before rebinding
        binding.attachments.attachmentView.layout(0, 0, 0, 0)
        // Only the first asset is checked, and when its file is null the listener is cleared so a
        // recycled row cannot copy a file from the entry it showed before.
        val file = entry.attachments.firstAsset().file
        if (file != null) {
            binding.attachments.attachmentView.setOnLongClickListener { view ->
                copyFile(model, file, view)
            }
        } else {
            binding.attachments.attachmentView.setOnLongClickListener(null)
        }
        binding.setEntry(entry)
        binding.setModel(model)
        binding.setIsOutbound(false)
        binding.setIsHighlighted(entry.isHighlighted)
        binding.executePendingBindings()
    }

    private fun copyFile(model: ConversationViewModel, file: File, view: View): Boolean {
        model.copiedClipboardPayload = PickerSource.FileSource(file)
        return false
    }

    class Factory {
        fun create(parent: ViewGroup): AttachmentsViewHolder {
            val binding =
                InboundAttachmentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AttachmentsViewHolder(binding)
        }
    }

    companion object {
        val factory = Factory()
    }
}
