/*
 * Groups a form section with its optional select, date and text inputs.
 */
package app.ui

data class ConversationSnapshot(
    val section: FormSection,
    val selectGroup: FormInput.SelectInput.SelectInputGroup?,
    val dateInput: FormInput.DateInput?,
    val textInput: FormInput.TextInputField?,
)
