package org.forgerock.android.auth.exception;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * raised when a token is asked for but the user has to sign in first.
 */
public class AuthenticationRequiredException extends Exception {

    public AuthenticationRequiredException(Throwable cause) {
        super(cause);
    }
}
