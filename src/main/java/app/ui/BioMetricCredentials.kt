package app.ui

/** A saved user id with its biometric credential, as [CredentialStore2] keeps them. */
data class BioMetricCredentials(
    val id: String?,
    val value: String?,
)
