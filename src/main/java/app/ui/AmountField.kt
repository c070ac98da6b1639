package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import ca.teldelor.MobileBanking.R

@Composable
fun AmountField(
    field: TextValidatedField,
    imeAction: ImeAction = ImeAction.Default,
    label: @Composable () -> Unit = { Text(text = stringResource(id = R.string.amount)) },
    onFocusChanged: ((FocusState) -> Unit)? = null,
    onValueChange: (() -> Unit)? = null,
    onNext: () -> Unit = {}
) {
    TransferIconRow(painterResource(id = R.drawable.ic_amount_dark)) {
        AmountTextField(field, imeAction, label, onFocusChanged, onValueChange, onNext)
    }
}

@Composable
fun AmountTextField(
    field: TextValidatedField,
    imeAction: ImeAction = ImeAction.Default,
    label: @Composable () -> Unit = {},
    onFocusChanged: ((FocusState) -> Unit)? = null,
    onValueChange: (() -> Unit)? = null,
    onNext: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // Keyed on the stored text, so each edit rebuilds the value with the cursor placed at the end.
    // Typed digits always go on the end of the amount.
    val textFieldValue = remember(field.value) {
        TextFieldValue(field.value, TextRange(field.value.length))
    }
    val transformation = AmountFormatter()
    // Runs the same transformation used for display, so accessibility services read the text
    // exactly as it is shown.
    val formattedAmount = transformation.filter(textFieldValue.annotatedString).text
    Column {
        TextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                field.value = AmountFormatter.sanitize(newValue.text)
                onValueChange?.invoke()
            },
            modifier = Modifier
                .onFocusChanged { focusState ->
                    onFocusChanged?.invoke(focusState)
                    // Format the entered amount once the field loses focus
                    if (!focusState.isFocused && field.value.isNotEmpty()) {
                        // On blur, the stored value is replaced with its formatted form. This
                        // changes the key above and rebuilds the field. An empty amount is left
                        // empty.
                        field.value = AmountFormatter.addCents(field.value)
                    }
                }
                // Exposes the formatted amount to accessibility services
                .semantics { editableText = formattedAmount }
                .fillMaxWidth(),
            label = label,
            placeholder = {},
            isError = field.showError,
            visualTransformation = transformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Next)
                    onNext()
                }
            ),
            singleLine = true
        )
        field.errorMessage?.let { ErrorText(it) }
    }
}
