/*
 * Holds a form field's value, error and touched flag in Compose state, so reads during composition
 * recompose when they change. validate runs the validators in order and stores the first failing
 * message. showError turns true only once the field is both invalid and marked touched.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf

open class ValidatedField<T>(
  initialValue: T,
  private val validators: List<Validator> = emptyList(),
  var onChange: (T) -> Unit = { }
) {
  private val _value = mutableStateOf(initialValue)
  var value: T
    get() = _value.value
    set(value) {
      _value.value = value
      // onChange fires on every assignment, even when the new value equals the old one.
      onChange(value)
    }
  // A null value gives null, and that is what validators receive.
  open fun valueAsString() = value?.toString()

  private val _errorMessage = mutableStateOf<String?>(null)

  var errorMessage: String?
    get() = _errorMessage.value
    private set(value) {
      _errorMessage.value = value
    }

  val isValid get() = errorMessage == null

  private val _isTouched = mutableStateOf(false)
  private var isTouched: Boolean
    get() = _isTouched.value
    set(value) {
      _isTouched.value = value
    }

  val showError: Boolean get() = !isValid && _isTouched.value
  fun markTouched() {
    isTouched = true
  }

  fun resetError() {
    errorMessage = null
  }

  fun validate(): Boolean {
    // Stops at the first failing validator. With no validators, or when all pass, the message
    // becomes null and the field counts as valid.
    errorMessage = validators.firstNotNullOfOrNull { validator ->
      val result = validator.validate(valueAsString())
      if (!result.isValid) result.message else null
    }
    return isValid
  }
}
