/*
 * Immutable request carrying a conversation's UUID, developer name and creation time, built either
 * from explicit values or from a SyncRecord. The SyncRecord constructor delegates to the primary
 * one and turns a missing creation time into 0. The primary constructor rejects a null identifier
 * or developer name. Equality, hashing and the copy helpers treat all three fields as the value.
 */
package app.ui;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper class stating to update the corresponding Conversation with [developerName] and [createdAt].
 */
public final class ConversationStaticValuesUpdate {
    /**
     * Creation time is held as a primitive long; 0 stands for an absent value when the instance is
     * built from a SyncRecord.
     */
    private final long createdAt;
    private final String developerName;
    private final UUID identifier;

    public ConversationStaticValuesUpdate(UUID identifier, String developerName, long createdAt) {
        Intrinsics.checkNotNullParameter(identifier, "");
        Intrinsics.checkNotNullParameter(developerName, "");
        this.identifier = identifier;
        this.developerName = developerName;
        this.createdAt = createdAt;
    }

    public final UUID getIdentifier() {
        return this.identifier;
    }

    public final String getDeveloperName() {
        return this.developerName;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Delegates to the primary constructor, so a SyncRecord whose identifier or developer name is
     * null fails there, while a null creation time becomes 0 rather than failing.
     */
    public ConversationStaticValuesUpdate(SyncRecord syncRecord) {
        this(syncRecord.getIdentifier(), syncRecord.getDeveloperName(), createdAtOrZero(syncRecord.getCreatedAt()));
    }

    // A missing creation time is stored as 0.
    private static long createdAtOrZero(Long createdAt) {
        return createdAt != null ? createdAt.longValue() : 0L;
    }

    @Override
    public String toString() {
        return "ConversationStaticValuesUpdate(identifier=" + this.identifier + ", developerName=" + this.developerName + ", createdAt=" + this.createdAt + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((identifier * 31) + name) * 31 + Long.hashCode(createdAt);
        // Long.hashCode XORs the high and low 32 bits, so a createdAt of 0 adds 0.
        return (this.identifier.hashCode() * 31 + this.developerName.hashCode()) * 31 + Long.hashCode(this.createdAt);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConversationStaticValuesUpdate)) {
            return false;
        }
        ConversationStaticValuesUpdate conversationStaticValuesUpdate = (ConversationStaticValuesUpdate)object;
        if (!Intrinsics.areEqual(this.identifier, conversationStaticValuesUpdate.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.developerName, (Object) conversationStaticValuesUpdate.developerName)) {
            return false;
        }
        return this.createdAt == conversationStaticValuesUpdate.createdAt;
    }

    public final ConversationStaticValuesUpdate copy(UUID identifier, String developerName, long createdAt) {
        Intrinsics.checkNotNullParameter(identifier, "");
        Intrinsics.checkNotNullParameter(developerName, "");
        return new ConversationStaticValuesUpdate(identifier, developerName, createdAt);
    }

    /**
     * createdAt(), developerName() and identifier() return the same fields as the getters.
     */
    public final long createdAt() {
        return this.createdAt;
    }

    public final String developerName() {
        return this.developerName;
    }

    public final UUID identifier() {
        return this.identifier;
    }

    /**
     * Bits 1, 2 and 4 of n keep the receiver's identifier, developer name and creation time
     * respectively; n = 4 with a new identifier and name keeps only the old timestamp.
     */
    public static ConversationStaticValuesUpdate copy(ConversationStaticValuesUpdate conversationStaticValuesUpdate, UUID identifier, String developerName, long createdAt, int n, Object object) {
        if ((n & 1) != 0) {
            identifier = conversationStaticValuesUpdate.identifier;
        }
        if ((n & 2) != 0) {
            developerName = conversationStaticValuesUpdate.developerName;
        }
        if ((n & 4) != 0) {
            createdAt = conversationStaticValuesUpdate.createdAt;
        }
        return conversationStaticValuesUpdate.copy(identifier, developerName, createdAt);
    }
}
