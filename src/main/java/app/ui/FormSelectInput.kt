/*
 * Shows a form's select input as an option list, keeping the chosen options in Compose state
 * mirrored onto the input. A tap runs onOptionSelected, which toggles the option and replaces the
 * state. The replacement triggers recomposition, and each recomposition writes the state back into
 * input.value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R

@Composable
internal fun FormSelectInput(input: Input.SelectInput, validationError: Input.ValidationError?) {
    // Keyed on input.id, so a different input starts from its own stored value rather than keeping
    // the previous selection.
    var selectedOptions by remember(input.id) {
        mutableStateOf(
            input.value
        )
    }
    input.value = selectedOptions
    val trailingIcon = when (input.multipleSelection) {
        true -> ImageVector.vectorResource(id = R.drawable.smi_icon_check)
        false -> ImageVector.vectorResource(id = R.drawable.smi_icon_check)
    }
    // Edits a copy so the state receives a new list. Tapping a selected option removes it. In
    // single-select mode, tapping an unselected option clears the list first, so picking B while A
    // is chosen leaves only B.
    val onOptionSelected = { option: OptionItem.TypedOptionItem.TitleOptionItem ->
        val selectedOptionsCopy = input.value.toMutableList()
        val optionIndex = selectedOptionsCopy.indexOfFirst { it.optionId == option.optionId }

        if (optionIndex == -1) {
            if (input.multipleSelection) {
                selectedOptionsCopy.add(option)
            } else if (!input.multipleSelection) {
                selectedOptionsCopy.clear()
                selectedOptionsCopy.add(option)
            }
        } else {
            selectedOptionsCopy.removeAt(optionIndex)
        }
        selectedOptions = selectedOptionsCopy
    }

    OptionList(
        optionItems = input.optionItems,
        selectedOptionItems = selectedOptions,
        validationError = validationError,
        icon = trailingIcon,
        onItemSelected = onOptionSelected
    )
}
