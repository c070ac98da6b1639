/*
 * Shows a typing-indicator entry in a RecyclerView row; create inflates the binding, and bind
 * pushes each entry into it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ButtonViewHolder private constructor(private val binding: TypingIndicatorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ConversationEntryBase.TypingIndicatorEntry) {
        binding.apply {
            binding.setTypingIndicator(item)
            // Applies the new entry right away rather than on the next frame, so a recycled row
            // never shows stale data.
            binding.executePendingBindings()
        }
    }

    companion object {
        fun create(parent: ViewGroup): ButtonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = TypingIndicatorBinding.inflate(inflater, parent, false)

            return ButtonViewHolder(
                binding
            )
        }
    }
}
