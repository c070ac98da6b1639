/*
 * Holds one RecyclerView row inflated from a data-binding layout and bound to a
 * ConversationViewModel. Rows are built only through the companion's create and then filled by
 * bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

internal class ConversationViewHolder private constructor(private val binding: PreChatSubmissionCardBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: ConversationViewModel) {
        binding.viewModel = viewModel
        // Applies the new variable at once rather than on the next frame, so the row is measured
        // and drawn with current data.
        binding.executePendingBindings()
    }

    companion object FACTORY {
        fun create(parent: ViewGroup): ConversationViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds item views to the parent itself.
            val binding = PreChatSubmissionCardBinding.inflate(layoutInflater, parent, false)
            return ConversationViewHolder(binding)
        }
    }
}
