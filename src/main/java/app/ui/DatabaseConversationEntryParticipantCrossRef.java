/*
 * Holds an immutable pair of strings, an entry id and a subject, and compares pairs by value. The
 * constructor rejects null for both fields, and copy runs the same checks, so hashCode and equals
 * can call methods on both fields without null tests. copy$default takes each field of the new
 * instance from either its argument or the source object, as a bitmask selects, and then goes
 * through copy.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConversationEntryParticipantCrossRef {
    private final String entryId;
    private final String subject;

    public DatabaseConversationEntryParticipantCrossRef(String entryId, String subject) {
        Intrinsics.checkNotNullParameter(entryId, "");
        Intrinsics.checkNotNullParameter(subject, "");
        this.entryId = entryId;
        this.subject = subject;
    }

    public final String getEntryId() {
        return this.entryId;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public String toString() {
        return "DatabaseConversationEntryParticipantCrossRef(entryId=" + this.entryId + ", subject=" + this.subject + ")";
    }

    @Override
    public int hashCode() {
        // Returns 31 * entryId hash + subject hash. For entryId "a" (hash 97) and subject "b"
        // (hash 98) that is 97 * 31 + 98 = 3105. Swapping the two values gives 98 * 31 + 97 =
        // 3135, so field order matters.
        return (this.entryId.hashCode() * 31) + this.subject.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatabaseConversationEntryParticipantCrossRef)) {
            return false;
        }
        DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef = (DatabaseConversationEntryParticipantCrossRef) other;
        if (!Intrinsics.areEqual((Object) this.entryId, (Object) databaseConversationEntryParticipantCrossRef.entryId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subject, (Object) databaseConversationEntryParticipantCrossRef.subject)) {
            return false;
        }
        return true;
    }

    public final DatabaseConversationEntryParticipantCrossRef copy(String entryId, String subject) {
        Intrinsics.checkNotNullParameter(entryId, "");
        Intrinsics.checkNotNullParameter(subject, "");
        return new DatabaseConversationEntryParticipantCrossRef(entryId, subject);
    }

    public static DatabaseConversationEntryParticipantCrossRef copy$default(DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef, String entryId, String subject, int mask, Object marker) {
        // Bit 1 keeps the source's entryId and bit 2 keeps its subject, so with mask 1 only
        // subject comes from the argument.
        if ((mask & 1) != 0) {
            entryId = databaseConversationEntryParticipantCrossRef.entryId;
        }
        if ((mask & 2) != 0) {
            subject = databaseConversationEntryParticipantCrossRef.subject;
        }
        return databaseConversationEntryParticipantCrossRef.copy(entryId, subject);
    }

    public final String component2() {
        return this.subject;
    }

    public final String component1() {
        return this.entryId;
    }
}
