/*
 * Immutable link between a numeric entries unit id and a participant subject, with equality,
 * hashing and copy helpers over both. Only the subject is null-checked, since the unit id is a
 * primitive long.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that models the relationship data between an entries unit and a participant.
 */
public final class DatabaseEntriesParticipantCrossRef {
    private final long unitId;
    private final String subject;

    /**
     * unitId accepts any long, including 0 and negatives; subject must be non-null.
     */
    public DatabaseEntriesParticipantCrossRef(long unitId, String subject) {
        Intrinsics.checkNotNullParameter(subject, "");
        this.unitId = unitId;
        this.subject = subject;
    }

    public final long getUnitId() {
        return this.unitId;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public String toString() {
        return "DatabaseEntriesParticipantCrossRef(unitId=" + this.unitId + ", subject=" + this.subject + ")";
    }

    @Override
    public int hashCode() {
        // A zero unit id contributes 0; otherwise Long.hashCode folds it to 32 bits, so unit id 5
        // with subject "a" gives 5 * 31 + 97 = 252.
        return (this.unitId != 0 ? Long.hashCode(this.unitId) : 0) * 31 + this.subject.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DatabaseEntriesParticipantCrossRef)) {
            return false;
        }
        DatabaseEntriesParticipantCrossRef databaseEntriesParticipantCrossRef = (DatabaseEntriesParticipantCrossRef)object;
        // Unit ids are compared as primitives before the subject.
        if (this.unitId != databaseEntriesParticipantCrossRef.unitId) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.subject, (Object) databaseEntriesParticipantCrossRef.subject);
    }

    public final DatabaseEntriesParticipantCrossRef copy(long unitId, String subject) {
        Intrinsics.checkNotNullParameter(subject, "");
        return new DatabaseEntriesParticipantCrossRef(unitId, subject);
    }

    /**
     * subject() and unitId() mirror the getters.
     */
    public final String subject() {
        return this.subject;
    }

    public final long unitId() {
        return this.unitId;
    }

    /**
     * Bit 1 of n keeps the receiver's unit id and bit 2 keeps its subject; n = 0 uses both passed
     * values.
     */
    public static DatabaseEntriesParticipantCrossRef copy(DatabaseEntriesParticipantCrossRef databaseEntriesParticipantCrossRef, long unitId, String subject, int n, Object object) {
        if ((n & 1) != 0) {
            unitId = databaseEntriesParticipantCrossRef.unitId;
        }
        if ((n & 2) != 0) {
            subject = databaseEntriesParticipantCrossRef.subject;
        }
        return databaseEntriesParticipantCrossRef.copy(unitId, subject);
    }
}
