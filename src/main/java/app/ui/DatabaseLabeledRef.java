package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three-string holder that keeps Object's equality. All three constructor arguments pass through
 * Intrinsics.checkNotNullParameter.
 */
public final class DatabaseLabeledRef {
    private final String parentEntryId;
    private final String formTitle;
    private final String message;

    public DatabaseLabeledRef(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        this.parentEntryId = str;
        this.formTitle = str2;
        this.message = str3;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getFormTitle() {
        return this.formTitle;
    }

    public final String getParentEntryId() {
        return this.parentEntryId;
    }
}
