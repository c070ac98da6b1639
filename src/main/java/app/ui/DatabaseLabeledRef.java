/*
 * Carries a parent entry id, a form title and a message as strings that are set once in the
 * constructor and then only read.
 */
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

    /**
     * Arguments are stored unchanged. A null argument is rejected before any field is assigned, so
     * a failed call never yields an instance.
     */
    public DatabaseLabeledRef(String parentEntryId, String formTitle, String message) {
        Intrinsics.checkNotNullParameter(parentEntryId, "");
        Intrinsics.checkNotNullParameter(formTitle, "");
        Intrinsics.checkNotNullParameter(message, "");
        this.parentEntryId = parentEntryId;
        this.formTitle = formTitle;
        this.message = message;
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
