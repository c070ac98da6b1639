package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * The formTitle defaults to null, so an entry can carry only its entry id and result type.
 */
class FormResultEntry(

    val parentEntryId: String,
    val resultType: FormResult.FormResultType,
    val formTitle: String? = null
)
