/*
 * Wraps one non-null subject string, fixed at construction, and keeps Object's identity-based
 * equality.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseValueHolder {
    private final String subject;

    public DatabaseValueHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.subject = str;
    }

    public final String getSubject() {
        return this.subject;
    }
}
