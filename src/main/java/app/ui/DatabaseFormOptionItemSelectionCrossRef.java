/*
 * Immutable link between a numeric form id and the option id string selected in it, with equality,
 * hashing and copy helpers over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that models the relationship data between a form and a selected form option.
 */
public final class DatabaseFormOptionItemSelectionCrossRef {
    private final long id;
    private final String optionId;

    /**
     * The id is a primitive and is not checked, while a null optionId is rejected with an
     * exception.
     */
    public DatabaseFormOptionItemSelectionCrossRef(long id, String optionId) {
        Intrinsics.checkNotNullParameter(optionId, "");
        this.id = id;
        this.optionId = optionId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    @Override
    public String toString() {
        return "DatabaseFormOptionItemSelectionCrossRef(id=" + this.id + ", optionId=" + this.optionId + ")";
    }

    @Override
    public int hashCode() {
        // A zero id contributes 0; id 1 with option "c" hashes to 1 * 31 + 99 = 130.
        return (this.id != 0 ? Long.hashCode(this.id) : 0) * 31 + this.optionId.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DatabaseFormOptionItemSelectionCrossRef)) {
            return false;
        }
        DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef = (DatabaseFormOptionItemSelectionCrossRef)object;
        // The id is compared first, then the option id by string equality.
        if (this.id != databaseFormOptionItemSelectionCrossRef.id) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.optionId, (Object) databaseFormOptionItemSelectionCrossRef.optionId);
    }

    public final DatabaseFormOptionItemSelectionCrossRef copy(long id, String optionId) {
        Intrinsics.checkNotNullParameter(optionId, "");
        return new DatabaseFormOptionItemSelectionCrossRef(id, optionId);
    }

    /**
     * optionId() and id() mirror the getters.
     */
    public final String optionId() {
        return this.optionId;
    }

    public final long id() {
        return this.id;
    }

    /**
     * Bit 1 of n keeps the receiver's id and bit 2 keeps its option id; n = 3 returns an equal
     * copy.
     */
    public static DatabaseFormOptionItemSelectionCrossRef copy(DatabaseFormOptionItemSelectionCrossRef databaseFormOptionItemSelectionCrossRef, long id, String optionId, int n, Object object) {
        if ((n & 1) != 0) {
            id = databaseFormOptionItemSelectionCrossRef.id;
        }
        if ((n & 2) != 0) {
            optionId = databaseFormOptionItemSelectionCrossRef.optionId;
        }
        return databaseFormOptionItemSelectionCrossRef.copy(id, optionId);
    }
}
