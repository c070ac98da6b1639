/*
 * Gson-mapped account record whose id and biometric flag may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName as ReadProperty

data class UserAccount(
    @ReadProperty("id")
    val id: String?,
    @ReadProperty("biometricEnabled")
    val biometricEnabled: Boolean?,
)
