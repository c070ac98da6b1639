/*
 * Holds WebAuthn-related string names. ALLOW_CREDENTIALS is public, and the data repository name
 * is reachable only through dataRepositoryName; every other constant is private.
 */
package app.ui;

public final class WebAuthnConstants {
    public static final String ALLOW_CREDENTIALS = "ALLOW_CREDENTIALS";
    private static final String DATA_REPOSITORY_NAME = "WebAuthnDataRepository";
    private static final String V1_WEBAUTHN = "org.forgerock.v1.WEBAUTHN";
    private static final String V1_WEBAUTHN_KEYS = "org.forgerock.v1.WEBAUTHN_KEYS";
    private static final String V2_WEBAUTHN = "org.forgerock.v2.WEBAUTHN";

    public static final String dataRepositoryName() {
        return DATA_REPOSITORY_NAME;
    }
}
