package com.salesforce.android.smi.ui.internal.form.components

/**
 * A move within a form: to the previous or next section, submitting it, or leaving it (asked, then
 * confirmed or cancelled).
 */
enum class SectionDirection {
    Back,
    Next,
    Submit,
    Leave,
    CancelLeave
}
