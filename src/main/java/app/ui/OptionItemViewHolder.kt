/*
 * Binds one participant client menu option to an options menu button layout. create inflates the
 * binding inside the parent's context without attaching it, and the RecyclerView then calls bind
 * for each item, which sets the view model, option and title on the binding and applies them at
 * once.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel

class OptionItemViewHolder private constructor(
    private val binding: OptionsMenuButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(viewModel: ConversationOptionsViewModel, item: OptionItem) {
        binding.apply {
            this.viewModel = viewModel
            // Any other option item type casts to null, so optionItem and title are both set to
            // null.
            val optionItem = item as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
            this.optionItem = optionItem
            title = optionItem?.title
            executePendingBindings()
        }
    }

    companion object {
        fun create(parent: ViewGroup): OptionItemViewHolder {
            val binding = OptionsMenuButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return OptionItemViewHolder(binding)
        }
    }
}
