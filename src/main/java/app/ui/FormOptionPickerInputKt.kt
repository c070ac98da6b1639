package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

/**
 * Form option picker
 *
 * A Composable function that allows selecting a single option from a set defined by [input].
 *
 * @param input The option picker data.
 * @param validationError The form input validation error data.
 */
@Composable
internal fun FormOptionPickerInput(
    input: Input.OptionPickerInput,
    validationError: Input.ValidationError?
) {
    // Initialize selectedItem with the value
    val selectedItem = remember(input.id) { mutableStateOf(input.value) }
    // Ensure the input object is updated with the selected value
    input.value = selectedItem.value

    // Writing input.value on each recomposition keeps the input object in step with the picker;
    // keying on input.id restarts state from a new input's value.
    FormOptionPicker(
        optionItems = input.optionItems,
        selectedOptionItem = selectedItem.value,
        validationError = validationError,
        icon = ImageVector.vectorResource(id = R.drawable.smi_icon_check),
        // onItemSelected toggles the selection state
        onItemSelected = remember(selectedItem) {
            { newItem ->
                selectedItem.value = if (selectedItem.value == newItem) {
                    // Choosing the already selected item clears it, so the input may end with no
                    // value.
                    null
                } else {
                    newItem
                }
            }
        }
    )
}
