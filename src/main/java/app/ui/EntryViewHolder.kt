/*
 * Holds one RecyclerView row that shows a participant-changed header entry through a data-binding
 * layout. Rows are created only by the companion's create and then filled with bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class EntryViewHolder private constructor(
    private val binding: ParticipantChangedBase
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entry: ConversationEntryBase.ParticipantChangedHeaderEntry) {
        binding.participantChangedEntry = entry
        // Runs the binding now so the row's size reflects this entry before RecyclerView lays it
        // out.
        binding.executePendingBindings()
    }

    fun view(): View {
        // This is the binding root handed to the ViewHolder constructor.
        return itemView
    }

    companion object FACTORY {
        fun create(parent: ViewGroup): EntryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflates without attaching, since RecyclerView attaches the returned view itself.
            val binding = ParticipantChangedBase.inflate(layoutInflater, parent, false)
            return EntryViewHolder(binding)
        }
    }
}
