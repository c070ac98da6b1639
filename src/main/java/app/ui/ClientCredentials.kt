package app.ui

import com.google.gson.annotations.SerializedName as ReadProperty

/**
 * Immutable DTO for client credentials.
 */
data class ClientCredentials(
    @ReadProperty("client_id")
    val clientId: String,
    @ReadProperty("client_secret")
    val clientSecret: String,
    @ReadProperty("grant_type")
    val grantType: String = "client_credentials",
)
