// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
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
