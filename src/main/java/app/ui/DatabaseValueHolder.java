package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no equals or hashCode, so two holders with the same value are still distinct objects.
 */
public final class DatabaseValueHolder {
    private final String value;

    public DatabaseValueHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
