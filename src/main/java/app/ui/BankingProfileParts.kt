package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.Utility

/** Pencil button of a top bar. */
@Composable
fun EditAction(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.edit))
    }
}

/** The name, address, phones and email of [form], read-only. */
@Composable
fun ContactInfoForm(form: CustomerInfoForm, modifier: Modifier = Modifier) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        ProfileLine(stringResource(R.string.name), form.fullName)
        ProfileLine(stringResource(R.string.address), listOf(form.addressLine1Field.value, form.cityField.value,
            form.postalCodeField.value, form.country).filter { !it.isNullOrEmpty() }.joinToString(", "))
        ProfileLine(stringResource(R.string.phone), listOf(form.homePhoneField.value, form.mobilePhoneField.value,
            form.workPhoneField.value).filter { it.isNotEmpty() }.joinToString("\n") { Utility.formatPhoneNumber(it) ?: it })
        ProfileLine(stringResource(R.string.email), form.emailField.value)
    }
}

@Composable
private fun ProfileLine(label: String, value: String?) {
    Text(label, style = MaterialTheme.typography.caption, modifier = Modifier.padding(top = 12.dp))
    Text(value.orEmpty(), style = MaterialTheme.typography.body1)
}

/** Alert with [error] and an OK button; [onDismiss] runs when it closes. */
@Composable
fun showErrorDialog(error: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(error) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
    )
}
