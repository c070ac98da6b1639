// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * The answer to a form: the values entered, or the result the service gave back.
 */
@JsonClass(generateAdapter = true, generator = "sealed:formatType")
sealed interface FormResponseFormat : MessageFormat {
    val formatType: FormResponseFormatType

    @JsonClass(generateAdapter = true)
    data class InputsFormResponseFormat(
        val formTitle: TitleItem,
        val inputValues: List<InputValue>
    ) : FormResponseFormat {
        override val formatType: FormResponseFormatType get() = FormResponseFormatType.Inputs
    }

    @JsonClass(generateAdapter = true)
    data class ResultFormResponseFormat(
        val result: FormResult
    ) : FormResponseFormat {
        override val formatType: FormResponseFormatType get() = FormResponseFormatType.Result
    }

    /**
     * "Inputs" is also a FormFormatType name, so stored format types use [scopedName], which
     * [enumValueOfOrNull] reads back.
     */
    enum class FormResponseFormatType : MessageFormat.FormatType {
        Inputs,
        Result;

        val scopedName: String get() = SCOPE + name

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<FormResponseFormatType> {
            private const val SCOPE = "FormResponse"

            override fun enumValueOfOrNull(name: String): FormResponseFormatType? =
                values().firstOrNull { it.scopedName == name }
        }
    }
}
