/*
 * Immutable link between a numeric form section id and an option id string, with equality, hashing
 * and copy helpers over both. The option id must be non-null, and the section id is a primitive
 * long.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that models the relationship data between a form section and one of its options.
 */
public final class DatabaseFormOptionItemCrossRef {
    private final long parentSectionId;
    private final String optionId;

    public DatabaseFormOptionItemCrossRef(long parentSectionId, String optionId) {
        Intrinsics.checkNotNullParameter(optionId, "");
        this.parentSectionId = parentSectionId;
        this.optionId = optionId;
    }

    /**
     * parentSectionId() and getParentSectionId() both return this field.
     */
    public final long parentSectionId() {
        return this.parentSectionId;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    @Override
    public String toString() {
        return "DatabaseFormOptionItemCrossRef(parentSectionId=" + this.parentSectionId + ", optionId=" + this.optionId + ")";
    }

    @Override
    public int hashCode() {
        // A zero section id contributes 0; section 2 with option "b" hashes to 2 * 31 + 98 = 160.
        return (this.parentSectionId != 0 ? Long.hashCode(this.parentSectionId) : 0) * 31 + this.optionId.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DatabaseFormOptionItemCrossRef)) {
            return false;
        }
        DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef = (DatabaseFormOptionItemCrossRef)object;
        // Section ids are compared as primitives first, then option ids by string equality.
        if (this.parentSectionId != databaseFormOptionItemCrossRef.parentSectionId) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.optionId, (Object) databaseFormOptionItemCrossRef.optionId);
    }

    public final DatabaseFormOptionItemCrossRef copy(long parentSectionId, String optionId) {
        Intrinsics.checkNotNullParameter(optionId, "");
        return new DatabaseFormOptionItemCrossRef(parentSectionId, optionId);
    }

    /**
     * optionId() returns the same value as getOptionId().
     */
    public final String optionId() {
        return this.optionId;
    }

    public final long getParentSectionId() {
        return this.parentSectionId;
    }

    /**
     * Bit 1 of n keeps the receiver's section id and bit 2 keeps its option id; n = 2 changes only
     * the section.
     */
    public static DatabaseFormOptionItemCrossRef copy(DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef, long parentSectionId, String optionId, int n, Object object) {
        if ((n & 1) != 0) {
            parentSectionId = databaseFormOptionItemCrossRef.parentSectionId;
        }
        if ((n & 2) != 0) {
            optionId = databaseFormOptionItemCrossRef.optionId;
        }
        return databaseFormOptionItemCrossRef.copy(parentSectionId, optionId);
    }
}
