package app.ui

/**
 * Here required is a non-null Boolean, unlike the nullable required on FormInput.
 */
class FormField2(
    val name: String,
    val label: String,
    val required: Boolean,
    val hint: String? = null
)
