/*
 * Renders one text field of a messaging form as a Compose TextField bound to an Input.TextInput.
 * The typed text lives in remembered state keyed on the input id, and it is copied back into the
 * input's value on every recomposition. Input longer than the maximum character count is cut off
 * as the user types. Required inputs get a marked label, and a supporting row shows the validation
 * message and a length counter. The input's keyboard type is mapped onto a Compose KeyboardType,
 * and a preview shows one sample input inside the messaging theme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.ui.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormTextInput(
    modifier: Modifier = Modifier,
    textInput: Input.TextInput,
    validationError: Input.ValidationError?
) {

    val inputId = textInput.id
    // Keying remember on the id keeps edits across recompositions, but a different input gets
    // fresh state. The cursor starts after any existing value, so a value of "abc" places the
    // selection at 3.
    val textState = remember(inputId) {
        val text = textInput.value ?: ""
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(textInput.value?.length ?: 0)
            )
        )
    }
    // This is how typed text reaches anyone reading textInput.value. It runs during composition,
    // after onValueChange has updated the state and triggered a recomposition, rather than inside
    // the callback.
    textInput.value = textState.value.text

    // Only the Multiline type produces a multi-line field. Every other type, including any added
    // later, falls through to single line.
    val isSingleLine = textInput.textInputType.run {
        when (this) {
            Input.TextInput.TextInputType.Multiline -> false
            else -> true
        }
    }
    // When required is true, the title is formatted into the required-label string resource. When
    // required is false or null, the plain title is used.
    val label = textInput.required?.let {
        if (it) {
            stringResource(R.string.smi_form_message_required, textInput.label.title)
        } else {
            textInput.label.title
        }
    } ?: textInput.label.title

    // Validation message on the left, character counter on the right once 80% of the limit is used
    val bottomInfo = @Composable {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = validationError?.toErrorMessage(LocalContext.current) ?: ""
            )

            // The counter appears once length divided by the limit reaches 0.8. With a limit of
            // 10, it appears at 8 characters. The division is done in Double so that integer
            // division does not round 8/10 down to 0.
            if (textInput.maximumCharacterCount?.let { maxChars ->
                textState.value.text.length / maxChars.toDouble() >= 0.8
            } == true) {
                Text(
                    text = stringResource(
                        R.string.smi_form_message_divider,
                        textState.value.text.length,
                        textInput.maximumCharacterCount!!
                    ),
                    color = if (validationError == null) {
                        // The counter uses the theme's counter color while the input is valid. It
                        // switches to the error color whenever a validation error is present.
                        MaterialTheme.customColors.counterText
                    } else {
                        MaterialTheme.colorScheme.error
                    },
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

    // onValueChange keeps only the first maxChars characters of the incoming value. For example,
    // with a limit of 10, pasting 15 characters leaves 10. With no limit, the value is stored as
    // it arrives.
    TextField(
        modifier = modifier
            .fillMaxWidth(),
        value = textState.value,
        onValueChange = {
            textState.value = textInput.maximumCharacterCount?.let { maxChars ->
                it.copy(text = it.text.substring(0, minOf(maxChars, it.text.length)))
            } ?: it
        },
        label = { Text(text = label) },
        singleLine = isSingleLine,
        placeholder = {
            textInput.placeholder?.let { placeholder -> Text(text = placeholder) }
        },
        prefix = {
            textInput.prefixText?.let { prefix -> Text(text = prefix) }
        },
        supportingText = bottomInfo,
        isError = validationError != null,
        keyboardOptions = KeyboardOptions.Default.run {
            copy(
                keyboardType = when (textInput.keyboardType) {
                    // A null keyboard type behaves like Default. NamePhonePad, Twitter and
                    // WebSearch also fall back to plain Text, and NumbersAndPunctuation shares
                    // Decimal with DecimalPad.
                    null, Input.TextInput.TextKeyboardType.Default -> KeyboardType.Text
                    Input.TextInput.TextKeyboardType.AsciiCapable -> KeyboardType.Ascii
                    Input.TextInput.TextKeyboardType.NumbersAndPunctuation -> KeyboardType.Decimal
                    Input.TextInput.TextKeyboardType.URL -> KeyboardType.Uri
                    Input.TextInput.TextKeyboardType.NumberPad -> KeyboardType.Number
                    Input.TextInput.TextKeyboardType.PhonePad -> KeyboardType.Phone
                    Input.TextInput.TextKeyboardType.NamePhonePad -> KeyboardType.Text
                    Input.TextInput.TextKeyboardType.EmailAddress -> KeyboardType.Email
                    Input.TextInput.TextKeyboardType.DecimalPad -> KeyboardType.Decimal
                    Input.TextInput.TextKeyboardType.Twitter,
                    Input.TextInput.TextKeyboardType.WebSearch -> KeyboardType.Text
                }
            )
        },
        maxLines = 10,
        colors = TextFieldDefaults.colors(
            unfocusedLabelColor = MaterialTheme.customColors.inputLabel,
            focusedLabelColor = MaterialTheme.customColors.inputLabel,
            unfocusedTextColor = MaterialTheme.customColors.inputText,
            focusedTextColor = MaterialTheme.customColors.inputText,
            focusedContainerColor = MaterialTheme.customColors.inputBackground,
            unfocusedContainerColor = MaterialTheme.customColors.inputBackground,
            errorIndicatorColor = MaterialTheme.customColors.errorBorder,
            unfocusedIndicatorColor = MaterialTheme.customColors.unfocusedBorder,
            focusedIndicatorColor = MaterialTheme.customColors.focusedBorder
        )
    )
}

@Composable
@Preview
private fun FormTextInputPreview() {
    // The sample input has a limit of 10, so the preview shows the counter from 8 characters,
    // along with a placeholder and a prefix.
    val input = Input.TextInput(
        id = "id1",
        label = TitleItem.DefaultTitleItem("fake title"),
        required = false,
        placeholder = "fake placeholder",
        prefixText = "fake prefix",
        maximumCharacterCount = 10,
        textContentType = Input.TextInput.TextContentType.EmailAddress
    )
    // The value starts empty, so the remembered state opens with no text and the cursor at 0.
    input.value = ""
    MessagingTheme {
        FormTextInput(
            textInput = input,
            validationError = null
        )
    }
}
