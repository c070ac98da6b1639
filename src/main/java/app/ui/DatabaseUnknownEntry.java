/*
 * Keeps an id and a parent entry id together as an immutable value that is compared by content.
 * Both are required to be non-null in the constructor and in copy, so hashCode and equals use them
 * without checks. copy$default chooses each field from the argument or from the source by mask bit
 * and passes the result through copy.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseUnknownEntry {
    private final String id;
    private final String parentEntryId;

    public DatabaseUnknownEntry(String id, String parentEntryId) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(parentEntryId, "");
        this.id = id;
        this.parentEntryId = parentEntryId;
    }

    public final String getParentEntryId() {
        return this.parentEntryId;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "DatabaseUnknownEntry(id=" + this.id + ", parentEntryId=" + this.parentEntryId + ")";
    }

    @Override
    public int hashCode() {
        // Returns 31 * id hash + parentEntryId hash, so an id "a" under parent "b" gives 3105.
        return (this.id.hashCode() * 31) + this.parentEntryId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatabaseUnknownEntry)) {
            return false;
        }
        DatabaseUnknownEntry databaseUnknownEntry = (DatabaseUnknownEntry) other;
        // Both strings must be equal by content, and the id is checked first.
        if (!Intrinsics.areEqual((Object) this.id, (Object) databaseUnknownEntry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.parentEntryId, (Object) databaseUnknownEntry.parentEntryId)) {
            return false;
        }
        return true;
    }

    public final DatabaseUnknownEntry copy(String id, String parentEntryId) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(parentEntryId, "");
        return new DatabaseUnknownEntry(id, parentEntryId);
    }

    public static DatabaseUnknownEntry copy$default(DatabaseUnknownEntry databaseUnknownEntry, String id, String parentEntryId, int mask, Object marker) {
        // Bit 1 keeps the source id and bit 2 keeps the source parentEntryId, so mask 2 replaces
        // only the id.
        if ((mask & 1) != 0) {
            id = databaseUnknownEntry.id;
        }
        if ((mask & 2) != 0) {
            parentEntryId = databaseUnknownEntry.parentEntryId;
        }
        return databaseUnknownEntry.copy(id, parentEntryId);
    }

    /**
     * component1 is id and component2 is parentEntryId, following constructor order rather than
     * the getter order above.
     */
    public final String component2() {
        return this.parentEntryId;
    }

    public final String component1() {
        return this.id;
    }
}
