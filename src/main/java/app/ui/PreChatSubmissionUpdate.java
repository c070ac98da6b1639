/*
 * Immutable value pairing a UUID identifier with a long timestamp recorded for a pre-chat
 * submission. Only the identifier is null-checked, because the timestamp is a primitive. Equals,
 * hashCode and toString all use both fields. Unlike the outbound update it does not implement
 * Identifiable, even though it has a getIdentifier method.
 */
package app.ui;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class PreChatSubmissionUpdate {
   private final UUID identifier;

   private final long preChatSubmissionTimestamp;

   public PreChatSubmissionUpdate(final UUID identifier,
      final long preChatSubmissionTimestamp) {
      super();
      Intrinsics.checkNotNullParameter(identifier, "");
      this.identifier = identifier;
      this.preChatSubmissionTimestamp = preChatSubmissionTimestamp;
   }

   public final UUID getIdentifier() {
      return this.identifier;
   }

   public final long getPreChatSubmissionTimestamp() {
      return this.preChatSubmissionTimestamp;
   }

   @Override
   public String toString() {
      return "ConversationPreChatSubmissionUpdate(identifier=" + this.identifier + ", preChatSubmissionTimestamp=" + this.preChatSubmissionTimestamp + ')';
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the 64-bit timestamp into an int by XOR-ing its high and low halves,
      // and that result is added to 31 times the identifier hash.
      return this.identifier.hashCode() * 31 + Long.hashCode(this.preChatSubmissionTimestamp);
   }

   @Override
   public boolean equals(final Object obj) {
      if(this == obj)   return true;
      if(!(obj instanceof PreChatSubmissionUpdate))   return false;
      final PreChatSubmissionUpdate local = (PreChatSubmissionUpdate)obj;
      if(!Intrinsics.areEqual(this.identifier, local.identifier))   return false;
      // The timestamps are compared with != because they are primitives, so this step needs no
      // null handling.
      if(this.preChatSubmissionTimestamp != local.preChatSubmissionTimestamp)   return false;
      return true;
   }

   public final PreChatSubmissionUpdate copy(final UUID identifier,
      final long preChatSubmissionTimestamp) {
      Intrinsics.checkNotNullParameter(identifier, "");
      return new PreChatSubmissionUpdate(identifier, preChatSubmissionTimestamp);
   }

   public final long getPreChatSubmissionTimestampValue() {
      return this.preChatSubmissionTimestamp;
   }

   public final UUID getIdentifierValue() {
      return this.identifier;
   }

   // Each set bit in the mask makes that argument fall back to this instance's value.
   public static PreChatSubmissionUpdate copy$default(final PreChatSubmissionUpdate preChatSubmissionUpdate,
       final UUID identifier, final long preChatSubmissionTimestamp, int arg2, Object arg3) {
      // A mask of 1 reuses this instance's identifier and takes the passed timestamp. A mask of 0
      // uses both arguments as given.
      return preChatSubmissionUpdate.copy((arg2 & 1) != 0 ? preChatSubmissionUpdate.identifier : identifier, (arg2 & 2) != 0 ? preChatSubmissionUpdate.preChatSubmissionTimestamp : preChatSubmissionTimestamp);
   }
}
