/*
 * Pairs a UUID identifier with a subject string as an immutable value that is compared field by
 * field. Both fields are checked for null in the constructor and again in copy, so equals and
 * hashCode use them directly. copy$default picks the argument or the source's value for each field
 * by mask bit and then delegates to copy.
 */
package app.ui;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConversationParticipantCrossRef {
    private final UUID identifier;
    private final String subject;

    public DatabaseConversationParticipantCrossRef(UUID uuid, String str) {
        Intrinsics.checkNotNullParameter(uuid, "");
        Intrinsics.checkNotNullParameter(str, "");
        this.identifier = uuid;
        this.subject = str;
    }

    public final UUID getIdentifier() {
        return this.identifier;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public String toString() {
        UUID uuid = this.identifier;
        String str = this.subject;
        return "DatabaseConversationParticipantCrossRef(identifier=" + uuid + ", subject=" + str + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * identifier hash + subject hash. UUID's hash is derived from
        // its 128-bit value, so equal UUIDs give equal results.
        return (this.identifier.hashCode() * 31) + this.subject.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatabaseConversationParticipantCrossRef)) {
            return false;
        }
        DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef = (DatabaseConversationParticipantCrossRef) other;
        // UUID equality compares values, not objects, so two separately parsed UUIDs with the same
        // value match here.
        if (!Intrinsics.areEqual(this.identifier, databaseConversationParticipantCrossRef.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subject, (Object) databaseConversationParticipantCrossRef.subject)) {
            return false;
        }
        return true;
    }

    public final DatabaseConversationParticipantCrossRef copy(UUID uuid, String str) {
        Intrinsics.checkNotNullParameter(uuid, "");
        Intrinsics.checkNotNullParameter(str, "");
        return new DatabaseConversationParticipantCrossRef(uuid, str);
    }

    public static DatabaseConversationParticipantCrossRef copy$default(DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef, UUID uuid, String str, int i, Object obj) {
        // Bit 1 keeps the source identifier and bit 2 keeps the source subject. Mask 3 ignores
        // both arguments and yields an instance equal to the source.
        if ((i & 1) != 0) {
            uuid = databaseConversationParticipantCrossRef.identifier;
        }
        if ((i & 2) != 0) {
            str = databaseConversationParticipantCrossRef.subject;
        }
        return databaseConversationParticipantCrossRef.copy(uuid, str);
    }

    public final String component2() {
        return this.subject;
    }

    public final UUID component1() {
        return this.identifier;
    }
}
