/*
 * Shows any conversation entry as a system-message row in a RecyclerView; create inflates the
 * binding without attaching it, and bind sets the entry and applies it at once.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FieldViewHolder private constructor(private val binding: SystemMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ConversationEntryBase) {
        binding.apply {
            binding.setEntry(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Returns the holder's root view, which is the binding root passed to the ViewHolder
     * constructor.
     */
    fun itemView(): View {
        return itemView
    }

    companion object {
        fun create(parent: ViewGroup): FieldViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SystemMessageBinding.inflate(inflater, parent, false)

            return FieldViewHolder(
                binding
            )
        }
    }
}
