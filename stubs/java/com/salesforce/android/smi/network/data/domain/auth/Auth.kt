// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.auth

import com.squareup.moshi.Moshi
import java.util.Base64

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
        private val claimsAdapter = Moshi.Builder().build().adapter(Map::class.java)

        /**
         * Reads the claims of [jwt]; a token that is not a JWT throws IllegalArgumentException.
         */
        fun parseJwt(jwt: String, refreshToken: String, lastEventId: String?, isAuthenticated: Boolean): Auth {
            val parts = jwt.split('.')
            require(parts.size >= 2) { "Not a JWT" }
            val payload = claimsAdapter.fromJson(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('='))))
                ?: throw IllegalArgumentException("Empty JWT payload")
            val claims = Claims(
                subject = payload["sub"] as? String,
                issuedAt = (payload["iat"] as? Number)?.toLong() ?: 0L,
                expiresAt = (payload["exp"] as? Number)?.toLong() ?: 0L
            )
            return Auth(jwt, refreshToken, lastEventId, isAuthenticated, claims)
        }
    }
}
