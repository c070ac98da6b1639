/*
 * Shows one choice-list pre-chat field in a RecyclerView row through a data-binding layout and
 * writes the user's pick back into the bound field. create inflates the binding without attaching
 * it to the parent. bind must run before clicks arrive, since it installs this holder as the
 * dropdown's item-click listener and pushes the field, error state, ime option and enabled flag
 * into the binding.
 */
package app.ui

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

internal class PreChatFieldViewHolder private constructor(private val binding: PreChatChoiceListBinding) :
    RecyclerView.ViewHolder(binding.root), AdapterView.OnItemClickListener {

    fun bind(
        field: PreChatField,
        viewModel: PreChatViewModel,
        position: Int
    ) {
        binding.preChatField = field
        binding.preChatErrorType = field.errorType
        binding.imeOption = position
        binding.isEnabled = viewModel.preChatState.canSubmit

        binding.autoCompleteView.onItemClickListener = this
        // TYPE_NULL rules out typed text entry, so the value is set only by picking a list item.
        binding.autoCompleteView.inputType = InputType.TYPE_NULL
        // Applies the bindings immediately rather than on the next frame, so a recycled row shows
        // the new field's data at once.
        binding.executePendingBindings()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getItemAtPosition(position) as? ChoiceListValue)?.let { item ->
            binding.preChatField?.let {
                it.userInput = item.choiceListValueName
                // A pick revalidates only a field that already shows an error, updating or
                // clearing the shown error; a field with no error is left unvalidated.
                if (it.errorType != PreChatErrorType.None) {
                    binding.preChatErrorType = it.validate()
                }
            }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): PreChatFieldViewHolder {
            val binding = PreChatChoiceListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PreChatFieldViewHolder(binding)
        }
    }
}
