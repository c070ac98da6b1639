package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class StatusViewHolder private constructor(
    private val binding: AbstractInboundUnknownEntryBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the data to display
     *
     * @param entry the unknown entry to bind
     * @param model the data model to graph values from
     */
    fun bind(
        entry: ConversationEntryBase.InboundUnknownEntry,
        model: ConversationViewModel,
    ) {
        binding.setInboundUnknownEntry(entry)
        binding.setViewModel(model)
        // Forces the pending entry and model bindings to apply now rather than on the next frame.
        binding.executePendingBindings()
    }

    /** Factory used to create [StatusViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): StatusViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The parent supplies only layout params. RecyclerView attaches the view itself, so
            // attachToParent is false.
            val binding = AbstractInboundUnknownEntryBinding.inflate(inflater, parent, false)
            return StatusViewHolder(binding)
        }
    }
}
