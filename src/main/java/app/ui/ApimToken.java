/*
 * Immutable value holding an access token and its expires_in value, read from JSON by Gson under
 * the SerializedName keys, with value equality, a copy method and positional accessors.
 */
package app.ui;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

    public final class ApimToken {

        public static final int NONE = 0;

        @SerializedName(value = "access_token")
        private final java.lang.String accessToken;
        @SerializedName(value = "expires_in")
        private final long expiresIn;

        public ApimToken(java.lang.String accessToken, long expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public final java.lang.String getAccessToken() {
        return accessToken;
    }

    public final long getExpiresIn() {
        return expiresIn;
    }

    @Override
    public java.lang.String toString() {
        return "ApimToken(accessToken=" + accessToken + ", expiresIn=" + expiresIn + ")";
    }

    @Override
    public int hashCode() {
        // Example: token "a" (hash 97) and expiresIn 1 give 97 * 31 + 1 = 3008; accessToken must
        // be non-null here or this throws NullPointerException.
        return accessToken.hashCode() * 31 + Long.hashCode(expiresIn);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApimToken)) {
            return false;
        }
        ApimToken token = (ApimToken) other;
        if (!Objects.equals(accessToken, token.accessToken)) {
            return false;
        }
        return expiresIn == token.expiresIn;
    }

    public final ApimToken copy(java.lang.String accessToken, long expiresIn) {
        return new ApimToken(accessToken, expiresIn);
    }

    public final long component2() {
        return expiresIn;
    }

    public final java.lang.String component1() {
        return accessToken;
    }

    // Bits 0 and 1 of mask keep the current access token and expiry; the last parameter is unused
    public static ApimToken copyDefault(ApimToken token, java.lang.String accessToken, long expiresIn, int mask, Object unused) {
        // Example: mask 2 gives a token with the new accessToken but token's own expiresIn; mask 0
        // uses both arguments, and mask 3 yields a copy equal to token.
        return token.copy((mask & 1) != 0 ? token.accessToken : accessToken, (mask & 2) != 0 ? token.expiresIn : expiresIn);
    }
    }
