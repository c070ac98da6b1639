/*
 * Gson-read settings holding an optional mutable contact list and an optional MFA flag, both
 * defaulting to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MfaSettings(
    @field:SerializedName(value = "contacts")
    var contacts: MutableList<MfaContact>? = null,
    @field:SerializedName(value = "mfaEnabled")
    val mfaEnabled: Boolean? = null
)
