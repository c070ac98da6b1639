/*
 * Binds an inbound URL preview row; a long press on the rich link container stores the entry's URL
 * in the view model as a link payload, then lets the press continue.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class LinkViewHolder private constructor(private val binding: InboundUrlPreviewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the url data to display
     *
     * @param entry form entry to bind
     */
    fun bind(
        entry: ConversationEntryBase.InboundUrlPreviewEntry,
        model: ConversationViewModel,
    ) {
        // Set anew on each bind, so the listener captures the current entry rather than one shown
        // before recycling.
        binding.richLink.richLinkContainer.setOnLongClickListener { copyLink(model, entry, it) }
        binding.setInboundUrlPreviewEntry(entry)
        binding.setViewModel(model)
        binding.executePendingBindings()
    }

    private fun copyLink(
        model: ConversationViewModel,
        entry: ConversationEntryBase.InboundUrlPreviewEntry,
        it: View,
    ): Boolean {
        model.copiedClipboardPayload = PickerSource.LinkSource(entry.linkItem.url)
        // Returning false marks the long click as not consumed.
        return false
    }

    /** Factory used to create [LinkViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): LinkViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated without attaching; RecyclerView attaches it.
            val binding = InboundUrlPreviewBinding.inflate(inflater, parent, false)
            return LinkViewHolder(binding)
        }
    }
}
