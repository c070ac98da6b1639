package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class TimestampViewHolder
private constructor(private val binding: InboundWebViewBindingBase) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the data to display.
     *
     * @param entry the linked URL entry to bind
     */
    fun bind(
        entry: ConversationEntryBase.InboundWebViewEntry,
        model: ConversationViewModel,
    ) {
        binding.setInboundWebView(entry)
        binding.setViewModel(model)
        // Applies the entry and model now, so a recycled row shows this web-view entry at once.
        binding.executePendingBindings()
    }

    /** Factory used to create [TimestampViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): TimestampViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The binding comes from inflateInboundWebView, not inflate. attachToParent is false
            // because RecyclerView adds the view.
            val binding = InboundWebViewBindingBase.inflate(inflater, parent, false)
            return TimestampViewHolder(binding)
        }
    }
}
