/*
 * Models form inputs as a sealed set of three kinds (date, text and select), each carrying a
 * section id, an identifier, a label, an optional hint and a required flag. Each kind defaults
 * inputType to its matching Input.InputType, so callers normally leave it out. Because FormInput
 * is sealed, a when over it can be exhaustive without an else branch.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

sealed interface FormInput {
    val parentSectionId: Long
    val id: String
    val label: String
    val hintText: String?
    val required: Boolean?
    val inputType: Input.InputType

    class DateInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        override val inputType: Input.InputType = Input.InputType.DatePickerInput
    ): FormInput

    /**
     * textInputType has no default and must always be passed, though it may be null.
     */
    class TextInputField(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String? = null,
        val prefixText: String? =null,
        val maximumCharacterCount: Int? = null,
        val textContentType: Input.TextInput.TextContentType? = null,
        val keyboardType: Input.TextInput.TextKeyboardType? = null,
        override val inputType: Input.InputType = Input.InputType.TextInput
    ): FormInput

    /**
     * Unlike the other two kinds, this is a data class, so inputs with equal values compare equal
     * and copy() can change selectedOptionIndex.
     */
    data class SelectInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val multipleSelection: Boolean = false,
        val selectedOptionIndex: Int? = null,
        override val inputType: Input.InputType = Input.InputType.SelectInput
    ): FormInput {
        /**
         * Pairs a select input with the option messages shown for it, empty by default.
         */
        data class SelectInputGroup(
            val input: SelectInput,
            val options: List<FormattedMessage> = listOf()
        )
    }
}
