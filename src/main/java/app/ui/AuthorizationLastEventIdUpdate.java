/*
 * Immutable value pairing an authentication flag with a last event id, with value-based equality,
 * hashing, string form and copy helpers in the style of a Kotlin data class. Two instances are
 * equal exactly when both the flag and the id string are equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper class stating that the [lastEventId] of an authorization needs to be updated.
 */
public final class AuthorizationLastEventIdUpdate {
    private final boolean isAuthenticated;
    private final String lastEventId;

    /**
     * A null id is rejected with an exception before any field is set, so every instance holds a
     * non-null id.
     */
    public AuthorizationLastEventIdUpdate(boolean isAuthenticated, String lastEventId) {
        Intrinsics.checkNotNullParameter(lastEventId, "");
        this.isAuthenticated = isAuthenticated;
        this.lastEventId = lastEventId;
    }

    public final String getLastEventId() {
        return this.lastEventId;
    }

    public final boolean isAuthenticated() {
        return this.isAuthenticated;
    }

    @Override
    public String toString() {
        return "AuthorizationLastEventIdUpdate(isAuthenticated=" + this.isAuthenticated + ", lastEventId=" + this.lastEventId + ")";
    }

    @Override
    public int hashCode() {
        // The flag contributes 31 when true and 0 when false, so true with id "a" hashes to 31 +
        // 97 = 128, and false with "a" hashes to 97.
        int n = this.isAuthenticated ? 1 : 0;
        int n2 = (n != 0 ? 1 : 0) * 31;
        int n3 = this.lastEventId.hashCode();
        return n2 + n3;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthorizationLastEventIdUpdate)) {
            return false;
        }
        AuthorizationLastEventIdUpdate authorizationLastEventIdUpdate = (AuthorizationLastEventIdUpdate)object;
        if (this.isAuthenticated != authorizationLastEventIdUpdate.isAuthenticated) {
            return false;
        }
        return Intrinsics.areEqual(this.lastEventId, authorizationLastEventIdUpdate.lastEventId);
    }

    public final AuthorizationLastEventIdUpdate copy(boolean isAuthenticated, String lastEventId) {
        Intrinsics.checkNotNullParameter(lastEventId, "");
        return new AuthorizationLastEventIdUpdate(isAuthenticated, lastEventId);
    }

    /**
     * lastEventId() and authenticated() return the same fields as getLastEventId() and
     * isAuthenticated().
     */
    public final String lastEventId() {
        return this.lastEventId;
    }

    public final boolean authenticated() {
        return this.isAuthenticated;
    }

    /**
     * Bit 1 of n keeps the receiver's flag and bit 2 keeps its id in place of the passed values;
     * for example, n = 2 with false copies the receiver's id but sets the flag to false.
     */
    public static AuthorizationLastEventIdUpdate copy(AuthorizationLastEventIdUpdate authorizationLastEventIdUpdate, boolean isAuthenticated, String lastEventId, int n, Object object) {
        if ((n & 1) != 0) {
            isAuthenticated = authorizationLastEventIdUpdate.isAuthenticated;
        }
        if ((n & 2) != 0) {
            lastEventId = authorizationLastEventIdUpdate.lastEventId;
        }
        return authorizationLastEventIdUpdate.copy(isAuthenticated, lastEventId);
    }
}
