/*
 * An immutable pair of a user id and a value with Kotlin data-class behavior. component1 and
 * component2 support destructuring, copy and copy$default make modified copies, and equality,
 * hashing and the string form are all built from both fields in declaration order. Both fields are
 * checked for null at construction and again in copy.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

final class UserValuePreferences {
    private final String userId;
    private final String value;

    public UserValuePreferences(String userId, String value) {
        Intrinsics.checkNotNullParameter((Object) userId, "");
        Intrinsics.checkNotNullParameter((Object) value, "");
        this.userId = userId;
        this.value = value;
    }

    public final String component1() {
        return this.userId;
    }

    public final String component2() {
        return this.value;
    }

    /**
     * Mask bit 1 keeps the current userId and bit 2 keeps the current value in place of the
     * arguments. For example, mask 2 with userId "b" gives a copy with userId "b" and the old
     * value. marker is not read.
     */
    public static UserValuePreferences copy$default(UserValuePreferences userValuePreferences, String userId, String value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            userId = userValuePreferences.userId;
        }
        if ((mask & 2) != 0) {
            value = userValuePreferences.value;
        }
        return userValuePreferences.copy(userId, value);
    }

    public final UserValuePreferences copy(String newUserId, String newValue) {
        Intrinsics.checkNotNullParameter((Object) newUserId, "");
        Intrinsics.checkNotNullParameter((Object) newValue, "");
        return new UserValuePreferences(newUserId, newValue);
    }

    @Override
    public String toString() {
        return "UserValuePreferences(userId=" + this.userId + ", value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        // Computed as the userId hash times 31 plus the value hash; equals compares the same two
        // fields, so equal instances always hash alike.
        return (this.userId.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserValuePreferences)) {
            return false;
        }
        UserValuePreferences userValuePreferences = (UserValuePreferences) obj;
        return Intrinsics.areEqual((Object) this.userId, (Object) userValuePreferences.userId) && Intrinsics.areEqual((Object) this.value, (Object) userValuePreferences.value);
    }

    public final String getValue() {
        return this.value;
    }

    public final String getUserId() {
        return this.userId;
    }
}
