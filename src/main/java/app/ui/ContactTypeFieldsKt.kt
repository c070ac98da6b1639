/*
 * Builds three Compose inputs for the auto-deposit setup form: a contact-type picker, an email
 * field and a mobile field. Each reads from and writes to the holder passed in, so the chosen type
 * or typed text ends up in the caller's state. Each shows an error line beneath itself whenever
 * the holder has a non-null errorMessage. The picker opens its menu by setting menuExpanded on
 * click and closes it on selection, while the text fields clean input before storing it.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType

@Composable
fun ContactTypeField(
    typeState: ObservableListHolder<ContactType>,
) {
    IconSection(painter = painterResource(id = R.drawable.ic_language_dark)) {
        AccountDropDown(
            menuExpanded = typeState.menuExpanded,
            content = {
                Column {
                    // text stays null until a type is selected, so only the label shows; once set,
                    // the text comes from the ContactTypeLabels resource for that type.
                    AccountField(
                        modifier = Modifier.fillMaxWidth(),
                        text = typeState.selected?.let { stringResource(ContactTypeLabels.getLabel(it)) },
                        label = stringResource(R.string.e_transfer_autodeposit_create_type_title),
                        isError = typeState.showError,
                        onClick = { typeState.menuExpanded.value = true },
                    )
                    // The message line depends only on errorMessage being non-null, separately
                    // from the isError colouring driven by showError.
                    typeState.errorMessage?.let { AccountFieldError(it) }
                }
            }
        ) {
            // Selecting stores the item before collapsing the menu; both writes go to the shared
            // holder, so the field above shows the new label on the next recomposition.
            AccountDropDownItems(
                items = typeState.items,
                itemLabel = { stringResource(ContactTypeLabels.getLabel(it)) },
                onSelect = {
                    typeState.selected = it
                    typeState.menuExpanded.value = false
                },
            )
        }
    }
}

@Composable
fun EmailField(
    field: TextValidatedField,
) {
    IconSection(painter = painterResource(id = R.drawable.ic_envelope_dark)) {
        Column {
            TextField(
                modifier = Modifier.fillMaxWidth().testTag("Email"),
                value = field.value,
                onValueChange = {
                    field.value = it.replace("\n", "")
                },
                label = { Text(stringResource(R.string.e_transfer_autodeposit_create_email_title)) },
                isError = field.showError,
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Email
                ),
                keyboardActions = accountKeyboardActions(),
            )
            field.errorMessage?.let { AccountFieldError(it) }
        }
    }
}

@Composable
fun MobileField(
    field: TextValidatedField,
) {
    // The transformation only changes how the digits are displayed; field.value keeps the raw
    // digits.
    val visualTransformation: VisualTransformation = spec

    IconSection(painter = painterResource(id = R.drawable.ic_phone_dark)) {
        Column {
            // Input keeps only digits, capped at ten. For example, pasting "(123) 456-7890 ext 1"
            // yields eleven digits, and take(10) stores "1234567890".
            TextField(
                modifier = Modifier.fillMaxWidth().testTag("Mobile"),
                value = field.value,
                isError = field.showError,
                visualTransformation = visualTransformation,
                onValueChange = {
                    field.value = it.filter(Char::isDigit).take(10)
                },
                label = { Text(stringResource(R.string.e_transfer_autodeposit_create_mobile_title)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Phone
                ),
                keyboardActions = accountKeyboardActions(),
            )
            field.errorMessage?.let { AccountFieldError(it) }
        }
    }
}
