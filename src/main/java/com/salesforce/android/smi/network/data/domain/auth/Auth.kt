package com.salesforce.android.smi.network.data.domain.auth

import android.util.Base64
import org.json.JSONObject

/**
 * An access token of the messaging service with its refresh token. The token is a JWT; claims are
 * read from its payload part.
 */
data class Auth(
    val rawJwt: String,
    val refreshToken: String,
    val lastEventId: String?,
    val isAuthenticated: Boolean,
    val claims: Claims
) {
    /**
     * Times are in seconds since the epoch, as in the JWT.
     */
    data class Claims(
        val subject: String?,
        val issuedAt: Long,
        val expiresAt: Long
    )

    /**
     * True when the token's lifetime has run out at [nowMillis].
     */
    fun isExpired(nowMillis: Long = System.currentTimeMillis()): Boolean =
        claims.expiresAt > 0 && claims.expiresAt * 1000 <= nowMillis

    companion object {
        /**
         * Reads the claims of [jwt]; a token that is not a JWT throws IllegalArgumentException.
         */
        fun parseJwt(jwt: String, refreshToken: String, lastEventId: String?, isAuthenticated: Boolean): Auth {
            val parts = jwt.split('.')
            require(parts.size >= 2) { "Not a JWT" }
            val payload = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            val claims = Claims(
                subject = payload.optString("sub").ifEmpty { null },
                issuedAt = payload.optLong("iat"),
                expiresAt = payload.optLong("exp")
            )
            return Auth(jwt, refreshToken, lastEventId, isAuthenticated, claims)
        }
    }
}
