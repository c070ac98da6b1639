/*
 * Wraps an inflated placeholder entry whose isInbound flag is set on each bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Random

class ToggleViewHolder private constructor(private val binding: EntryPlaceholderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ToggleViewHolder {
            return ToggleViewHolder(
                EntryPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    fun getView() = itemView

    /**
     * Called without an argument, the flag is chosen at random on every bind, so a rebound row may
     * flip sides.
     */
    fun bind(checked: Boolean = Random().nextBoolean()) {
        binding.apply {
            this.isInbound = checked

            // Applies the flag at once, before the row is drawn.
            executePendingBindings()
        }
    }
}
