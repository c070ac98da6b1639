package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.R

/**
 * Display a [FormMessageSection][app.ui.FormMessageSection] if it only contains a single input.
 *
 * The label, hintText, and the required flag for the [section] is exposed to the customer. It is the developer's responsibility to implement a
 * multi-input form styling.
 *
 * @param modifier [Modifier] to be applied to the form message section layout
 * @param section Will render the input section as separated composables if it only contains a single input.
 * @param validationError The form input validation error data, if any.
 */
@Composable
fun FormMessageSection(
    modifier: Modifier = Modifier,
    section: InputSection,
    validationError: Input.ValidationError?
) {
    // The 4.dp spacing applies between the label, hint and input rows.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Only a single-input section is rendered; any other section type leaves the column empty.
        when (section) {
            is InputSection.SingleInputSection -> section.input.run {
                Text(
                    text = if (required == true) {
                        // A null required flag counts as optional; only true adds the marker from
                        // smi_form_message_required, formatted with the label title.
                        stringResource(id = R.string.smi_form_message_required, label.title)
                    } else {
                        label.title
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    color = MaterialTheme.extendedColors.formLabelText,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleSmall
                )
                // When hintText is null no hint row is added, so spacing then falls only between
                // label and input.
                hintText?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.extendedColors.formHintText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The validation error is passed to the input itself, not shown at section level.
                FormSingleInput(section.input, validationError)
            }
            // Sections with more than one input are not rendered here.
            else -> Unit
        }
    }
}
