/*
 * Binds a timestamp and a time-visibility flag to a date header row and applies them at once with
 * executePendingBindings. The shared factory inflates the binding without attaching it to the
 * parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a date header in the conversation view.
 */
class DateBreakHeaderViewHolder private constructor(
    private val binding: DateBreakHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(timestamp: Long, isVisible: Boolean) {
        binding.setTimestamp(timestamp)
        binding.setDisplayTime(isVisible)
        binding.executePendingBindings()
    }

    class Factory {
        fun create(parent: ViewGroup): DateBreakHeaderViewHolder {
            val binding =
                DateBreakHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DateBreakHeaderViewHolder(binding)
        }
    }

    companion object {
        val factory = Factory()
    }
}
