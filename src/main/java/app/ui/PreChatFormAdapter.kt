/*
 * Renders the pre-chat form as a RecyclerView list of header, field and footer elements, all
 * sharing one PreChatViewModel. Each element maps to a layout resource id that serves as its view
 * type. onCreateViewHolder turns that id back into the matching holder, and onBindViewHolder casts
 * the holder and binds it. List updates go through PreChatFormElementDiffCallback.
 */
package app.ui

import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

class PreChatFormAdapter(private val viewModel: PreChatViewModel) :
    ListAdapter<PreChatFormElement, RecyclerView.ViewHolder>(
        PreChatFormElementDiffCallback
    ) {

    override fun getItemViewType(position: Int): Int {
        // Every layout id returned here must have a branch in onCreateViewHolder, or creating the
        // holder throws.
        return when (val element = getItem(position)) {
            is PreChatFormElement.Header -> R.layout.smi_prechat_header
            is PreChatFormElement.Field -> when (element.preChatField.type) {
                PreChatFieldType.Text,
                PreChatFieldType.Email,
                PreChatFieldType.Number,
                PreChatFieldType.Phone -> R.layout.smi_prechat_text_field
                PreChatFieldType.ChoiceList -> R.layout.smi_prechat_choice_list
                PreChatFieldType.Checkbox -> R.layout.smi_prechat_checkbox_field
            }
            is PreChatFormElement.Footer -> R.layout.smi_terms_and_conditions
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.smi_prechat_header -> PreChatHeaderViewHolder.create(parent)
            R.layout.smi_prechat_text_field -> PreChatTextFieldViewHolder.create(parent)
            R.layout.smi_prechat_choice_list -> PreChatFieldViewHolder.create(parent)
            R.layout.smi_prechat_checkbox_field -> PreChatCheckboxViewHolder.create(parent)
            R.layout.smi_terms_and_conditions -> PreChatTermsViewHolder.create(parent)
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts depend on the holder having been created from this element's view type; a
        // mismatch throws ClassCastException.
        when (val element = getItem(position)) {
            is PreChatFormElement.Header -> (holder as PreChatHeaderViewHolder).bind(
                if (element.isEnabled) R.string.smi_pre_chat_title else R.string.smi_pre_chat_submission_review_title
            )
            is PreChatFormElement.Field -> {
                // A field counts as last when it sits at the final position or is a checkbox.
                // Example: with 4 items, position 3 is last and gets 6, while position 1 gets 5.
                // The holders decide what the number does.
                val last = position >= itemCount - 1 || element.preChatField.type == PreChatFieldType.Checkbox
                val padding = if (!last) 5 else 6
                when (element.preChatField.type) {
                    PreChatFieldType.Text, PreChatFieldType.Email, PreChatFieldType.Number, PreChatFieldType.Phone -> (holder as PreChatTextFieldViewHolder).bind(
                        element, viewModel, padding
                    )
                    PreChatFieldType.ChoiceList -> (holder as PreChatFieldViewHolder).bind(
                        element.preChatField,
                        viewModel,
                        padding
                    )
                    PreChatFieldType.Checkbox -> (holder as PreChatCheckboxViewHolder).bind(element.preChatField, viewModel)
                }
            }
            is PreChatFormElement.Footer -> (holder as PreChatTermsViewHolder).bind(element, viewModel)
        }
    }
}
