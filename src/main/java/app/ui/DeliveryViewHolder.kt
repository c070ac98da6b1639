package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class DeliveryViewHolder private constructor(private val binding: OutboundFormResponseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the data to display.
     *
     * @param entry message entry to bind
     * @param model data for the view controller
     */
    fun bind(
        entry: ConversationEntryBase.OutboundFormResponseEntry,
        model: ConversationViewModel,
    ) {
        // The cast hands the setter the type it takes. It throws ClassCastException if the entry
        // is not an OutboundMessageEntry.
        binding.setEntry(entry as ConversationEntryBase.OutboundMessageEntry?)
        binding.setModel(model)
        // Delivery is passed as a value read at bind time, so a later change shows only when the
        // row is bound again.
        binding.setDelivered(entry.isDelivered())
        binding.executePendingBindings()
    }

    /** Factory used to create [DeliveryViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): DeliveryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = OutboundFormResponseBinding.inflate(inflater, parent, false)
            return DeliveryViewHolder(binding)
        }
    }
}
