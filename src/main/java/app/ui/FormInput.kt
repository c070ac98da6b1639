package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/**
 * Each subclass fixes its own type by default. A null required is distinct from false, so readers
 * must decide how to treat it.
 */
sealed interface FormInput {
    val id: Long
    val label: String
    val name: String
    val placeholder: String?
    val required: Boolean?
    val type: Input.InputType

    /**
     * A plain class, so two DateInputs compare by identity, not by field values.
     */
    class DateInput(
        override val id: Long,
        override val label: String,
        override val name: String,
        override val placeholder: String? = null,
        override val required: Boolean? = false,
        val minDate: String? = null,
        val maxDate: String? = null,
        val format: String? = null,
        val hint: String? = null,
        override val type: Input.InputType = Input.InputType.DatePickerInput
    ): FormInput

    /**
     * inputType has no default and must always be passed, though it may be null.
     */
    class TextInputField(
        override val id: Long,
        override val label: String,
        override val name: String,
        override val placeholder: String? = null,
        override val required: Boolean? = false,
        val inputType: Input.TextInput.TextInputType?,
        val hint: String? = null,
        val mask: String? =null,
        val maxLength: Int? = null,
        val contentType: Input.TextInput.TextContentType? = null,
        val keyboardType: Input.TextInput.TextKeyboardType? = null,
        override val type: Input.InputType = Input.InputType.TextInput
    ): FormInput

    /**
     * Unlike the other inputs, this is a data class, so equal fields mean equal instances.
     */
    data class SelectInput(
        override val id: Long,
        override val label: String,
        override val name: String,
        override val placeholder: String? = null,
        override val required: Boolean? = false,
        val allowMultiple: Boolean = false,
        val maxItems: Int? = null,
        override val type: Input.InputType = Input.InputType.SelectInput
    ): FormInput {
        /**
         * Pairs a select input with its options; options default to an empty list.
         */
        data class SelectInputGroup(
            val input: SelectInput,
            val options: List<FormattedMessage> = listOf()
        )
    }
}
