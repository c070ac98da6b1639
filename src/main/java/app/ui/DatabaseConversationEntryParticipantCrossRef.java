package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable link between an entry id and a subject. Equality is by value over both strings, so
 * duplicate pairs collapse in hash-based collections.
 */
public final class DatabaseConversationEntryParticipantCrossRef {
    private final String entryId;
    private final String subject;

    public DatabaseConversationEntryParticipantCrossRef(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        this.entryId = str;
        this.subject = str2;
    }

    public final String getEntryId() {
        return this.entryId;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public String toString() {
        String str = this.entryId;
        String str2 = this.subject;
        return "DatabaseConversationEntryParticipantCrossRef(entryId=" + str + ", subject=" + str2 + ")";
    }

    @Override
    public int hashCode() {
        // Both strings are dereferenced, so both must be non-null. Swapping the field order
        // changes every hash. Example: entryId hash 2 and subject hash 3 give 2*31+3 = 65.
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

    public final DatabaseConversationEntryParticipantCrossRef copy(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        return new DatabaseConversationEntryParticipantCrossRef(str, str2);
    }

    /**
     * The mask follows parameter position. Bit 1 keeps this entryId and bit 2 keeps this subject.
     * Mask 0 uses both arguments unchanged.
     */
    public static DatabaseConversationEntryParticipantCrossRef copy$default(DatabaseConversationEntryParticipantCrossRef databaseConversationEntryParticipantCrossRef, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = databaseConversationEntryParticipantCrossRef.entryId;
        }
        if ((i & 2) != 0) {
            str2 = databaseConversationEntryParticipantCrossRef.subject;
        }
        return databaseConversationEntryParticipantCrossRef.copy(str, str2);
    }

    public final String component2() {
        return this.subject;
    }

    /**
     * component1 is entryId and component2 is subject. Keep these in step with the constructor
     * order.
     */
    public final String component1() {
        return this.entryId;
    }
}
