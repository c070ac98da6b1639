/*
 * Immutable request to set a conversation's inbound high watermark entry id, keyed by the
 * conversation's UUID and exposed through Identifiable via getId. Equality and hashing cover both
 * the UUID and the entry id, and copy helpers build modified instances.
 */
package app.ui;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper class stating that the [inboundHighWatermarkEntryId] needs to be updated on the corresponding Conversation.
 */
public final class ConversationInboundHighWatermarkUpdate
implements Identifiable {
    private final UUID identifier;
    private final String inboundHighWatermarkEntryId;

    /**
     * Both arguments must be non-null; a null is rejected with an exception, so the accessors and
     * hashCode never see null.
     */
    public ConversationInboundHighWatermarkUpdate(UUID identifier, String inboundHighWatermarkEntryId) {
        Intrinsics.checkNotNullParameter(identifier, "");
        Intrinsics.checkNotNullParameter(inboundHighWatermarkEntryId, "");
        this.identifier = identifier;
        this.inboundHighWatermarkEntryId = inboundHighWatermarkEntryId;
    }

    /**
     * Returns the same UUID as getIdentifier.
     */
    public UUID getId() {
        return this.identifier;
    }

    public final String getInboundHighWatermarkEntryId() {
        return this.inboundHighWatermarkEntryId;
    }

    @Override
    public String toString() {
        return "ConversationInboundHighWatermarkUpdate(identifier=" + this.identifier + ", inboundHighWatermarkEntryId=" + this.inboundHighWatermarkEntryId + ")";
    }

    @Override
    public int hashCode() {
        // Computes the identifier hash times 31 plus the entry id hash; for entry id "a" this is
        // identifier.hashCode() * 31 + 97.
        return this.identifier.hashCode() * 31 + this.inboundHighWatermarkEntryId.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConversationInboundHighWatermarkUpdate)) {
            return false;
        }
        ConversationInboundHighWatermarkUpdate conversationInboundHighWatermarkUpdate = (ConversationInboundHighWatermarkUpdate)object;
        // The UUID is compared first, so updates for different conversations are unequal even when
        // their entry ids match.
        if (!Intrinsics.areEqual(this.identifier, conversationInboundHighWatermarkUpdate.identifier)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.inboundHighWatermarkEntryId, (Object) conversationInboundHighWatermarkUpdate.inboundHighWatermarkEntryId);
    }

    public final ConversationInboundHighWatermarkUpdate copy(UUID identifier, String inboundHighWatermarkEntryId) {
        Intrinsics.checkNotNullParameter(identifier, "");
        Intrinsics.checkNotNullParameter(inboundHighWatermarkEntryId, "");
        return new ConversationInboundHighWatermarkUpdate(identifier, inboundHighWatermarkEntryId);
    }

    /**
     * Returns the same entry id as getInboundHighWatermarkEntryId().
     */
    public final String inboundHighWatermarkEntryId() {
        return this.inboundHighWatermarkEntryId;
    }

    public final UUID getIdentifier() {
        return this.identifier;
    }

    /**
     * A set bit in n keeps the receiver's value, with bit 1 for the identifier and bit 2 for the
     * entry id; n = 3 returns an equal copy whatever was passed.
     */
    public static ConversationInboundHighWatermarkUpdate copy(ConversationInboundHighWatermarkUpdate conversationInboundHighWatermarkUpdate, UUID identifier, String inboundHighWatermarkEntryId, int n, Object object) {
        if ((n & 1) != 0) {
            identifier = conversationInboundHighWatermarkUpdate.identifier;
        }
        if ((n & 2) != 0) {
            inboundHighWatermarkEntryId = conversationInboundHighWatermarkUpdate.inboundHighWatermarkEntryId;
        }
        return conversationInboundHighWatermarkUpdate.copy(identifier, inboundHighWatermarkEntryId);
    }
}
