package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * Plain class, so equality is by reference; defaults to a single-input section at order 0.
 */
class FormSection(
    val title: String,
    val description: String?,
    val required: Boolean?,
    val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,
    val order: Long = 0L
)
