/*
 * Draws one single-input section of a multi-section form as a full-height column: a scrollable
 * area holding the input, a filler, and a footer with a back button, a progress bar and a forward
 * button. The caller owns navigation, since every button only reports a SectionDirection through
 * moveSection, and progress is drawn as given. The forward button validates the section first and
 * moves on only when validation returns null; otherwise the error is kept in local state and
 * passed to FormMessageSection. The section's submitForm flag decides whether the forward step is
 * Submit or Next and which label and colours it uses.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.form.components.SectionDirection

@Composable
fun FormMessageSectionContainer(
    modifier: Modifier = Modifier,
    progress: Float,
    moveSection: (SectionDirection) -> Unit,
    section: InputSection.SingleInputSection,
) {

    // Keyed on section, so a newly shown section starts with no error instead of inheriting the
    // previous section's message, while recomposition of the same section keeps it.
    var validationError by remember(section) {
        mutableStateOf<Input.ValidationError?>(null)
    }
    // A null submitForm counts as false, so such a section shows Next rather than Submit.
    val submitSection = section.submitForm ?: false

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(12.dp)
            .background(MaterialTheme.formColors.formBackground),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Scrollable area holding the section's inputs
        Row(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // Gets the last validation result, which stays null until the forward button has been
            // pressed at least once for this section.
            FormMessageSection(
                modifier = Modifier.weight(1f),
                section = section,
                validationError = validationError
            )
        }

        // The weighted filler takes the leftover height, pushing the footer row to the bottom of
        // the column.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back is reported without validating, so the user can leave a section whose input is
            // still invalid.
            Button(
                onClick = {
                    moveSection(SectionDirection.Back)
                },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.formColors.backButtonBackground
                )
            ) {
                // In Compose previews LocalInspectionMode is true and a fixed label replaces the
                // string resource; the forward button's label has no such fallback.
                Text(
                    if (LocalInspectionMode.current) "back"
                    else stringResource(R.string.smi_form_message_footer_back)
                )
            }

            // Weight 1 lets the bar take whatever width the two buttons leave between them.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = MaterialTheme.formColors.progressIndicator
            )

            // Validation runs on every press and overwrites the stored error, so a corrected input
            // clears the old message on the next press; when an error comes back, moveSection is
            // not called.
            Button(
                onClick = {
                    validationError = section.validate()
                    if (validationError == null) {
                        if (submitSection) {
                            moveSection(SectionDirection.Submit)
                        } else {
                            moveSection(SectionDirection.Next)
                        }
                    }
                },
                enabled = true,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = when (submitSection) {
                        true -> MaterialTheme.formColors.submitButtonBackground
                        false -> MaterialTheme.formColors.nextButtonBackground
                    }
                )
            ) {
                // Label and text colour follow the same submitForm flag as the container colour
                // above, so all three agree for a given section.
                Text(
                    text = stringResource(
                        when (submitSection) {
                            true -> R.string.smi_form_message_footer_submit
                            false -> R.string.smi_form_message_footer_next
                        }
                    ),
                    color = when (submitSection) {
                        true -> MaterialTheme.formColors.submitButtonText
                        false -> MaterialTheme.formColors.nextButtonText
                    }
                )
            }
        }

    }
}
