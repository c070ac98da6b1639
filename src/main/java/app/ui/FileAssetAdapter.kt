/*
 * Shows a list of FileAsset items in a RecyclerView, one FileAttachmentViewHolder per row. Rows
 * are bound by position from the items list passed to the constructor. The companion object
 * supplies the diff rules that ListAdapter applies when a new list arrives.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

class FileAssetAdapter(
    private val items: List<FileAsset>,
    val listener: ConversationEntryBase,
    val viewModel: ConversationViewModel
) : ListAdapter<FileAsset, RecyclerView.ViewHolder>(FileAssetDiffCallback) {

    /**
     * [RecyclerView] callbacks
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FileAttachmentViewHolder.create(parent)

    /**
     * The cast holds because onCreateViewHolder creates only FileAttachmentViewHolder, whatever
     * the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileAttachmentViewHolder)
            .bind(items[position], listener, viewModel, position)
    }

    /**
     * [DiffUtil.ItemCallback] implementation for [FileAssetAdapter].
     */
    companion object FileAssetDiffCallback : DiffUtil.ItemCallback<FileAsset>() {
        /**
         * Compares identity, not equality, so an equal but newly created asset counts as a
         * different item.
         */
        override fun areItemsTheSame(oldAsset: FileAsset, newAsset: FileAsset): Boolean =
            oldAsset === newAsset

        /**
         * Only name is compared, so an asset whose other fields change while its name stays the
         * same is not rebound.
         */
        override fun areContentsTheSame(oldAsset: FileAsset, newAsset: FileAsset): Boolean =
            oldAsset.name == newAsset.name
    }
}
