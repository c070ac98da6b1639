/*
 * Renders one form input: its hint text when present, then the editor that matches the input's
 * kind, with the validation error passed to that editor.
 */
package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

@Composable
fun FormSingleInput(input: Input, validationError: Input.ValidationError?) {
    // The hint is shown above every input kind, including ones with no editor.
    input.hintText?.let {
        Text(text = it, color = MaterialTheme.formColors.hint)
    }

    // Each known kind goes to its own composable.
    when (input) {
        is Input.TextInput -> {
            FormTextInput(input, validationError)
        }
        is Input.DatePickerInput -> {
            FormDatePickerInput(input, validationError)
        }
        is Input.OptionPickerInput -> {
            FormOptionPickerInput(input, validationError)
        }
        is Input.SelectInput -> {
            FormSelectInput(input, validationError)
        }
        // Other input types render only their hint text
        else -> {}
    }
}
