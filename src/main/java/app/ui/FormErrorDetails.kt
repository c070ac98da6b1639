package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

/**
 * Validation error for one named form field; detail is optional extra text.
 */
class FormErrorDetails(
    val message: String,
    val type: FormError.ErrorType,
    val fieldName: String,
    val detail: String? = null
)
