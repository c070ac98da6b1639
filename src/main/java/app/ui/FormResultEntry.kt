package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * The value defaults to null, so an entry can carry only a key and type.
 */
class FormResultEntry(

    val key: String,
    val type: FormResult.FormResultType,
    val value: String? = null
)
