/*
 * Binds an outbound URL preview row and lets a long press on its rich link store that link's URL
 * in the view model as a link payload.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class LinkPreviewViewHolder private constructor(
    private val binding: OutboundUrlPreviewBase,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Binds the view with the data to display
     *
     * @param entry form entry to bind
     * @param model data for the view controller
     */
    fun bind(
        entry: ConversationEntryBase.OutboundUrlPreviewEntry,
        model: ConversationViewModel,
    ) {
        // Replaced on every bind, so a recycled holder copies the URL of the entry it now shows.
        binding.richLink.richLinkContainer.setOnLongClickListener { copyLink(model, entry, it) }
        binding.setOutboundUrlPreview(entry)
        binding.setViewModel(model)
        binding.executePendingBindings()
    }

    private fun copyLink(
        model: ConversationViewModel,
        entry: ConversationEntryBase.OutboundUrlPreviewEntry,
        view: View,
    ): Boolean {
        model.copiedClipboardPayload = PickerSource.LinkSource(entry.linkItem.url)
        // False leaves the long click unconsumed, so the view's own long-press handling still runs
        // after the payload is set.
        return false
    }

    /** Factory used to create [LinkPreviewViewHolder].  */
    internal companion object Factory {
        fun create(parent: ViewGroup): LinkPreviewViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = OutboundUrlPreviewBase.inflate(inflater, parent, false)
            return LinkPreviewViewHolder(binding)
        }
    }
}
