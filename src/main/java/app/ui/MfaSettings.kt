package app.ui

import app.ui.hEW

/**
 * Both fields are nullable. A null mfaEnabled passes through mapContactsToMfa as null.
 */
data class MfaSettings(
    @field:hEW(read = "contacts")
    var contacts: MutableList<MfaContact>? = null,
    @field:hEW(read = "mfaEnabled")
    val mfaEnabled: Boolean? = null
)
