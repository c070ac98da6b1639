package app.ui

/**
 * Both fields are nullable, so absent properties read as null.
 */
data class UserAccount(
    @ReadProperty("id")
    val id: String?,
    @ReadProperty("biometricEnabled")
    val biometricEnabled: Boolean?,
)
