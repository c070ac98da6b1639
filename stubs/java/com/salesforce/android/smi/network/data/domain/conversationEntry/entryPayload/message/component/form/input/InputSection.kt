// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.squareup.moshi.JsonClass

/**
 * One page of a form. The JSON form names its kind in "sectionType".
 */
@JsonClass(generateAdapter = true, generator = "sealed:sectionType")
sealed interface InputSection {
    val sectionType: SectionType

    /**
     * Checks the section's inputs; null when they may be submitted.
     */
    fun validate(): Input.ValidationError?

    /**
     * A page holding one input. nextSectionInputId names the input whose page follows; submitForm
     * marks the last page.
     */
    data class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean? = null
    ) : InputSection {
        override val sectionType: SectionType get() = SectionType.SingleInputSection

        override fun validate(): Input.ValidationError? = input.validate()
    }

    @JsonClass(generateAdapter = false)
    enum class SectionType {
        SingleInputSection
    }
}
