/*
 * Lists File items in a RecyclerView, using holders from FileItemViewHolder. The item count and
 * diffing come from whatever list is passed to submitList. Binding, however, indexes into the
 * constructor's files list by position.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import java.io.File

internal class FileListAdapter(
    val viewModel: ConversationViewModel,
    val files: List<File>
) : ListAdapter<File, RecyclerView.ViewHolder>(FileDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FileItemViewHolder.Factory.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileItemViewHolder).bind(viewModel, files[position])
    }

    companion object FileDiffCallback : DiffUtil.ItemCallback<File>() {
        /**
         * Two items count as the same only when they are the same File instance. Their contents
         * count as equal whenever their names match.
         */
        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean =
            oldItem.name == newItem.name
    }
}
