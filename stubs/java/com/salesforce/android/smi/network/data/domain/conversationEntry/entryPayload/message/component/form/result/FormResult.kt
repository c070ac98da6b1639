// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

import com.squareup.moshi.JsonClass

/**
 * What the service made of a submitted form. The JSON form names its kind in "resultType".
 */
@JsonClass(generateAdapter = true, generator = "sealed:resultType")
sealed interface FormResult {
    val resultType: FormResultType

    data class FormRecordsResult(val records: List<RecordResult>) : FormResult {
        override val resultType: FormResultType get() = FormResultType.FormRecordsResult
    }

    data class FormErrorResult(val errors: List<FormError>) : FormResult {
        override val resultType: FormResultType get() = FormResultType.FormErrorResult
    }

    @JsonClass(generateAdapter = false)
    enum class FormResultType {
        FormRecordsResult,
        FormErrorResult,
        FormInputsResponse
    }
}
