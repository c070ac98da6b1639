package app.ui

/**
 * One record result of a form entry; isCreated is a non-null Boolean.
 */
class FormField2(
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String? = null
)
