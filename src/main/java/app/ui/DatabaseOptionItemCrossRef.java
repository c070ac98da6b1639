/*
 * Links an entry id to an option id as an immutable pair that is compared by value. Both ids are
 * checked for null in the constructor and in copy, and hashCode and equals rely on that.
 * copy$default selects each field from its argument or from the source by mask bit before calling
 * copy.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseOptionItemCrossRef {
    private final String entryId;
    private final String optionId;

    public DatabaseOptionItemCrossRef(String entryId, String optionId) {
        Intrinsics.checkNotNullParameter(entryId, "");
        Intrinsics.checkNotNullParameter(optionId, "");
        this.entryId = entryId;
        this.optionId = optionId;
    }

    public final String getEntryId() {
        return this.entryId;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    @Override
    public String toString() {
        return "DatabaseOptionItemCrossRef(entryId=" + this.entryId + ", optionId=" + this.optionId + ")";
    }

    @Override
    public int hashCode() {
        // Returns 31 * entryId hash + optionId hash. Entry "a" with option "b" hashes to 3105, and
        // the reverse pairing hashes to 3135.
        return (this.entryId.hashCode() * 31) + this.optionId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatabaseOptionItemCrossRef)) {
            return false;
        }
        DatabaseOptionItemCrossRef databaseOptionItemCrossRef = (DatabaseOptionItemCrossRef) other;
        // Both ids must match as strings. String equality compares characters, so equal ids built
        // separately still count as equal.
        if (!Intrinsics.areEqual((Object) this.entryId, (Object) databaseOptionItemCrossRef.entryId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.optionId, (Object) databaseOptionItemCrossRef.optionId)) {
            return false;
        }
        return true;
    }

    public final DatabaseOptionItemCrossRef copy(String entryId, String optionId) {
        Intrinsics.checkNotNullParameter(entryId, "");
        Intrinsics.checkNotNullParameter(optionId, "");
        return new DatabaseOptionItemCrossRef(entryId, optionId);
    }

    public static DatabaseOptionItemCrossRef copy$default(DatabaseOptionItemCrossRef databaseOptionItemCrossRef, String entryId, String optionId, int mask, Object marker) {
        // Mask bit 1 keeps the source entryId and bit 2 keeps the source optionId. Mask 0 uses
        // both arguments.
        if ((mask & 1) != 0) {
            entryId = databaseOptionItemCrossRef.entryId;
        }
        if ((mask & 2) != 0) {
            optionId = databaseOptionItemCrossRef.optionId;
        }
        return databaseOptionItemCrossRef.copy(entryId, optionId);
    }

    public final String component2() {
        return this.optionId;
    }

    public final String component1() {
        return this.entryId;
    }
}
