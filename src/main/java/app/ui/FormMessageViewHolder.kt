/*
 * Binds an inbound form message and its model to the generated form layout and applies them at
 * once with executePendingBindings. view() hands the row's root view to the adapter for
 * accessibility announcements, and the shared factory inflates the binding unattached to its
 * parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

/**
 * Shows an inbound form message entry.
 */
class FormMessageViewHolder private constructor(
    private val binding: InboundFormMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entry: ConversationEntryBase.InboundMessageEntry, model: ConversationViewModel) {
        binding.setModel(model)
        binding.setEntry(entry)
        binding.setIsHighlighted(entry.isHighlighted)
        binding.executePendingBindings()
    }

    fun view(): View = itemView

    class Factory {
        fun create(parent: ViewGroup): FormMessageViewHolder {
            val binding =
                InboundFormMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FormMessageViewHolder(binding)
        }
    }

    companion object {
        val factory = Factory()
    }
}
