/*
 * Specializes ValidatedField to strings, defaulting to an empty value with no validators.
 */
package app.ui

open class TextValidatedField(
  value: String = "",
  validators: List<Validator> = listOf()
) : ValidatedField<String>(value, validators) {}
