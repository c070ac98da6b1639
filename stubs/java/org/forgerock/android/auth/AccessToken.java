package org.forgerock.android.auth;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * the tokens a successful sign-in journey hands out.
 */
public class AccessToken {
    private final String value;
    private final String idToken;

    AccessToken(String value, String idToken) {
        this.value = value;
        this.idToken = idToken;
    }

    public String getValue() {
        return value;
    }

    public String getIdToken() {
        return idToken;
    }
}
