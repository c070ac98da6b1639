/*
 * Immutable pair linking a conversation UUID to a participant subject string, with equality and
 * hashing over both parts and copy helpers. Neither part may be null.
 */
package app.ui;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that models the relationship data between a conversation and an active participant.
 */
public final class DatabaseActiveParticipant {
    private final UUID conversationId;
    private final String subject;

    /**
     * A null conversation id or subject is rejected with an exception before assignment.
     */
    public DatabaseActiveParticipant(UUID conversationId, String subject) {
        Intrinsics.checkNotNullParameter(conversationId, "");
        Intrinsics.checkNotNullParameter(subject, "");
        this.conversationId = conversationId;
        this.subject = subject;
    }

    public final UUID getConversationId() {
        return this.conversationId;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public String toString() {
        return "DatabaseActiveParticipant(conversationId=" + this.conversationId + ", subject=" + this.subject + ")";
    }

    @Override
    public int hashCode() {
        // Computes the conversationId hash times 31 plus the subject hash, so the same subject in
        // two conversations usually hashes differently.
        return this.conversationId.hashCode() * 31 + this.subject.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DatabaseActiveParticipant)) {
            return false;
        }
        DatabaseActiveParticipant databaseActiveParticipant = (DatabaseActiveParticipant)object;
        // Both parts must match for equality, so one participant in two conversations gives two
        // distinct values.
        if (!Intrinsics.areEqual(this.conversationId, databaseActiveParticipant.conversationId)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.subject, (Object) databaseActiveParticipant.subject);
    }

    public final DatabaseActiveParticipant copy(UUID conversationId, String subject) {
        Intrinsics.checkNotNullParameter(conversationId, "");
        Intrinsics.checkNotNullParameter(subject, "");
        return new DatabaseActiveParticipant(conversationId, subject);
    }

    /**
     * subject() and conversationId() mirror getSubject() and getConversationId().
     */
    public final String subject() {
        return this.subject;
    }

    public final UUID conversationId() {
        return this.conversationId;
    }

    /**
     * Bit 1 of n keeps the receiver's conversation id and bit 2 keeps its subject; with n = 1,
     * only the passed subject is used.
     */
    public static DatabaseActiveParticipant copy(DatabaseActiveParticipant databaseActiveParticipant, UUID conversationId, String subject, int n, Object object) {
        if ((n & 1) != 0) {
            conversationId = databaseActiveParticipant.conversationId;
        }
        if ((n & 2) != 0) {
            subject = databaseActiveParticipant.subject;
        }
        return databaseActiveParticipant.copy(conversationId, subject);
    }
}
