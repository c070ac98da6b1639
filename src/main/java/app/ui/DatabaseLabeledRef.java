package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three-string holder that keeps Object's equality. All three constructor arguments pass through
 * Intrinsics.checkNotNullParameter.
 */
public final class DatabaseLabeledRef {
    private final String id;
    private final String label;
    private final String reference;

    public DatabaseLabeledRef(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        this.id = str;
        this.label = str2;
        this.reference = str3;
    }

    public final String getReference() {
        return this.reference;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getId() {
        return this.id;
    }
}
