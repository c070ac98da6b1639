package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class ChoicesViewHolder private constructor(private val binding: InboundListPickerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the data to display
     *
     * @param model data for the view controller
     * @param entry message entry to bind
     */
    fun bind(
        model: ConversationViewModel,
        entry: ConversationEntryBase.InboundMessageEntry,
        pool: RecyclerView.RecycledViewPool,
    ) {
        binding.setViewModel(model)
        binding.setInboundMessage(entry)
        // Nested choice rows come from the shared pool, so rows recycled from one message are
        // reused by another instead of being inflated again.
        binding.choicesBinding.choicesList.setRecycledViewPool(pool)
        // Applies the bindings now, so a recycled row does not show the previous entry for a
        // frame.
        binding.executePendingBindings()
    }

    internal fun rootView(): View {
        return itemView
    }

    /** Factory used to create [ChoicesViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): ChoicesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = InboundListPickerBinding.inflate(inflater, parent, false)
            return ChoicesViewHolder(binding)
        }
    }
}
