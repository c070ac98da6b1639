/*
 * Converts stored Credentials into the network layer's Auth by parsing the JWT string, and
 * converts back using Auth's raw JWT; the refresh token, last event id and authentication flag
 * pass through unchanged in both directions.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.auth.Auth;

import kotlin.jvm.internal.Intrinsics;

/**
 * Conversions between [Credentials] and [Auth].
 */
public final class AuthMappingKt {
    public static final Auth toAuth(Credentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "");
        return Auth.Companion.parseJwt(credentials.getJwt(), credentials.getRefreshToken(), credentials.getLastEventId(), credentials.isAuthenticated());
    }

    public static final Credentials toCredentials(Auth auth) {
        Intrinsics.checkNotNullParameter(auth, "");
        return new Credentials(auth.getRawJwt(), auth.getRefreshToken(), auth.getLastEventId(), auth.isAuthenticated());
    }
}
