/*
 * Bundles a result entry with optional lists of steps, fields and errors.
 */
package app.ui

class FormSubmission(
    val entry: FormResultEntry,
    val steps: List<FormStep>? = null,
    val fields: List<FormField2>? = null,
    val errors: List<FormErrorDetails>? = null
)
