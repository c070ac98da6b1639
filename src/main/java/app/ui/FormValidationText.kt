package app.ui

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

/** The text a form input shows under itself for a value that cannot be submitted yet. */
fun Input.ValidationError.toErrorMessage(context: Context): String = when (this) {
    Input.ValidationError.RequiredInputMissing -> context.getString(R.string.smi_form_error_required)
    is Input.ValidationError.MaximumCharacterCountExceeded ->
        context.getString(R.string.smi_form_error_max_characters, maximumCharacterCount)
}
