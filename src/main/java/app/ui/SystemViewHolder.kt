package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class SystemViewHolder
private constructor(private val binding: OutboundUnknownEntryBase) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the data to display
     *
     * @param entry outbound unknown entry
     * @param model data model for the view controller
     */
    fun bind(
        entry: ConversationEntryBase.OutboundUnknownEntry,
        model: ConversationViewModel,
    ) {
        binding.setOutboundUnknownEntry(entry)
        binding.setViewModel(model)
        // Forces the bindings to apply now, so a recycled row never shows the previous entry.
        binding.executePendingBindings()
    }

    /** Factory used to create [SystemViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): SystemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches item views itself. The parent
            // only supplies layout params.
            val binding = OutboundUnknownEntryBase.inflate(inflater, parent, false)
            return SystemViewHolder(binding)
        }
    }
}
