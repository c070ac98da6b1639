package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class FileViewHolder private constructor(private val binding: OutboundImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the data to display.
     *
     * @param model entry model to bind
     * @param viewController view controller for the view
     */
    fun bind(
        model: ConversationEntryBase.OutboundAttachmentEntry,
        viewController: ConversationViewModel,
    ) {
        // Reset the preview bounds before binding new content
        binding.imageView.layout(0, 0, 0, 0)
        // Only the first attachment is used, and first() throws if the list is empty. A null file
        // leaves the preview without a copy listener.
        val file = model.attachments.first().file
        binding.imageView.setOnLongClickListener(null)
        file?.let {
            binding.imageView.setOnLongClickListener {
                viewController.copiedClipboardPayload = PickerSource.FileSource(file)
                // Returning false leaves the long click unconsumed, so other handlers still run.
                false
            }
        }
        binding.setOutboundAttachment(model)
        binding.setViewModel(viewController)
        // Applies the bindings now, so the reset preview is filled with this entry at once.
        binding.executePendingBindings()
    }

    /** Factory used to create [FileViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): FileViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = OutboundImageBinding.inflate(inflater, parent, false)
            return FileViewHolder(binding)
        }
    }
}
