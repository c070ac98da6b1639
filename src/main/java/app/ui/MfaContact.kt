/*
 * Gson-read contact holding an active flag that defaults to false, a destination string and a
 * Type.
 */
package app.ui

import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type
import com.google.gson.annotations.SerializedName

data class MfaContact(
    @field:SerializedName(value = "active")
    var active: Boolean = false,
    @field:SerializedName(value = "destination")
    var destination: String,
    @field:SerializedName(value = "type")
    var type: Type
)
