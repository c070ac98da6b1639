/*
 * Holds one attachment row. bind pushes the asset, entry, view model and position into the data
 * binding and applies them at once. It also wires a long click that passes the asset's file to the
 * view model as a clipboard payload.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import java.io.File

class FileAttachmentViewHolder private constructor(
    private val binding: AttachmentItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        attachment: FileAsset,
        entry: ConversationEntryBase,
        viewModel: ConversationViewModel,
        position: Int,
    ) {
        val file = attachment.file
        if (file != null) {
            binding.rootView.setOnLongClickListener { v ->
                onFileLongClick(viewModel, file, v)
            }
        } else {
            // Clearing is needed because a recycled holder may still carry the listener from an
            // earlier attachment that had a file.
            binding.rootView.setOnLongClickListener(null)
        }
        binding.setAttachmentItem(attachment)
        binding.setAttachmentEntry(entry)
        binding.setViewModel(viewModel)
        binding.setPosition(position)
        // Applies the bound values now rather than at the next frame, so a recycled row does not
        // briefly show the previous attachment.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): FileAttachmentViewHolder = AttachmentItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::FileAttachmentViewHolder)

        // Hands the file to the view model as clipboard payload; the long click is not consumed.
        private fun onFileLongClick(viewModel: ConversationViewModel, file: File, v: View): Boolean {
    viewModel.copiedClipboardPayload = PickerSource.FileSource(file)
    return false
  }
    }
}
