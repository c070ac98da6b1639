package app.ui;

import com.salesforce.android.smi.network.data.domain.auth.Auth;

import app.ui.ihA;

/**
 * Conversions between [Credentials] and [Auth].
 */
public final class AuthMappingKt {
    /**
     * The Auth is rebuilt by parsing the raw JWT together with the refresh token, last event id
     * and flag.
     */
    public static final Auth toAuth(Credentials credentials) {
        ihA.IconCompatParcelizer(credentials, "");
        return Auth.Companion.parseJwt(credentials.getRawJwt(), credentials.getRefreshToken(), credentials.getLastEventId(), credentials.isAuthenticated());
    }

    /**
     * This copies the same four values back into Credentials.
     */
    public static final Credentials toCredentials(Auth auth) {
        ihA.IconCompatParcelizer(auth, "");
        return new Credentials(auth.getRawJwt(), auth.getRefreshToken(), auth.getLastEventId(), auth.isAuthenticated());
    }
}
