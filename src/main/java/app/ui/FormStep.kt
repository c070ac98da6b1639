/*
 * Pairs an input value with its formatted messages, empty by default.
 */
package app.ui

class FormStep(
    val input: FormInputValue,
    val messages: List<FormattedMessage> = listOf()
)
