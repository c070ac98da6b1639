/*
 * Sign-in option set that is compared and hashed field by field through the Equality helpers, with
 * a shared DEFAULT instance created once in the static initializer. The constructor stores false
 * or null in every field whatever it is given. As a result, all instances compare equal to DEFAULT
 * and share its hash code.
 */
package app.ui;

public final class SignInSettings implements Api.ApiOptions.Optional {

    public static final SignInSettings DEFAULT;
    private final boolean serverAuth;
    private final boolean idTokenRequested;
    private final String serverClientId;
    private final boolean forceCodeForRefreshToken;
    private final String hostedDomain;
    private final String accountName;
    private final Long startTime;
    private final Long endTime;
    private final boolean offline;

    /**
     * Reference equality returns early. Otherwise the types must match and each compared field
     * must agree, with the strings and Longs compared through Equality.equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SignInSettings))
            return false;
        SignInSettings other = (SignInSettings) obj;
        return serverAuth == other.serverAuth
                && idTokenRequested == other.idTokenRequested
                && Equality.equal(serverClientId, other.serverClientId)
                && Equality.equal(hostedDomain, other.hostedDomain)
                && Equality.equal(accountName, other.accountName)
                && Equality.equal(startTime, other.startTime)
                && Equality.equal(endTime, other.endTime);
    }

    /**
     * All nine fields, including forceCodeForRefreshToken and offline, go into one array in a
     * fixed order, which is passed to Equality.hash.
     */
    public final int hashCode() {
        Object values[] = new Object[9];
        values[0] = Boolean.valueOf(serverAuth);
        values[1] = Boolean.valueOf(idTokenRequested);
        values[2] = serverClientId;
        values[3] = Boolean.valueOf(forceCodeForRefreshToken);
        values[4] = Boolean.valueOf(offline);
        values[5] = hostedDomain;
        values[6] = accountName;
        values[7] = startTime;
        values[8] = endTime;
        return Equality.hash(values);
    }

    static {
        // DEFAULT is built once when the class initializes, with every argument false or null.
        DEFAULT = new SignInSettings(false, false, null, false, null, null, false, null, null, null);
    }

    // The arguments are ignored; every instance holds the default values.
    SignInSettings(boolean serverAuth, boolean idTokenRequested, String serverClientId,
                   boolean offline, String hostedDomain, String accountName,
                   boolean forceCodeForRefreshToken, Long startTime, Long endTime,
                   EmptyHolder2 emptyHolder2) {
        this.serverAuth = false;
        this.idTokenRequested = false;
        this.serverClientId = null;
        this.offline = false;
        this.forceCodeForRefreshToken = false;
        this.hostedDomain = null;
        this.accountName = null;
        this.startTime = null;
        this.endTime = null;
    }

}
