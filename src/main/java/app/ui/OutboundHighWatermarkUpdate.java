/*
 * Immutable value pairing a UUID identifier with a string entry id for an outbound high-watermark
 * update. Both fields are required when the object is built and when it is copied. Equals,
 * hashCode and toString all use exactly these two fields, so two updates holding the same pair are
 * interchangeable, including as map or set keys.
 */
package app.ui;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class OutboundHighWatermarkUpdate implements Identifiable {
  private final UUID identifier;

  private final String outboundHighWatermarkEntryId;

  /**
   * Kotlin's parameter checks reject a null identifier or entry id before any assignment, so
   * neither getter can return null.
   */
  public OutboundHighWatermarkUpdate(UUID identifier, String outboundHighWatermarkEntryId) {
    super();
    Intrinsics.checkNotNullParameter(identifier, "");
    Intrinsics.checkNotNullParameter(outboundHighWatermarkEntryId, "");
    this.identifier = identifier;
    this.outboundHighWatermarkEntryId = outboundHighWatermarkEntryId;
  }

  @Override
  public UUID getIdentifier() {
    return this.identifier;
  }

  public final String getOutboundHighWatermarkEntryId() {
    return this.outboundHighWatermarkEntryId;
  }

  public final UUID getIdentifierValue() {
    return this.identifier;
  }

  @Override
  public String toString() {
    return "ConversationOutboundHighWatermarkUpdate(identifier=" + this.identifier + ", outboundHighWatermarkEntryId=" + this.outboundHighWatermarkEntryId + ')';
  }

  @Override
  public int hashCode() {
    // Combines both field hashes with the usual 31 multiplier, and int overflow simply wraps.
    // Equals compares the same two fields, so equal objects always share a hash.
    return this.identifier.hashCode() * 31 + this.outboundHighWatermarkEntryId.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) return true;
    if(!(obj instanceof OutboundHighWatermarkUpdate)) return false;
    OutboundHighWatermarkUpdate local = (OutboundHighWatermarkUpdate) obj;
    if(!Intrinsics.areEqual(this.identifier, local.identifier)) return false;
    if(!Intrinsics.areEqual(this.outboundHighWatermarkEntryId, local.outboundHighWatermarkEntryId)) return false;
    return true;
  }

  public final OutboundHighWatermarkUpdate copy(UUID identifier, String outboundHighWatermarkEntryId) {
    Intrinsics.checkNotNullParameter(identifier, "");
    Intrinsics.checkNotNullParameter(outboundHighWatermarkEntryId, "");
    return new OutboundHighWatermarkUpdate(identifier, outboundHighWatermarkEntryId);
  }

  public final String getOutboundHighWatermarkEntryIdValue() {
    return this.outboundHighWatermarkEntryId;
  }

  // Each set bit in the mask makes that argument fall back to this instance's value.
  public static OutboundHighWatermarkUpdate copy$default(final OutboundHighWatermarkUpdate outboundHighWatermarkUpdate,
      final UUID identifier, final String outboundHighWatermarkEntryId, int arg2, Object arg3) {
    // With a mask of 2 the passed identifier is kept and this instance's entry id is reused. With
    // a mask of 3 both values come from this instance, giving a copy equal to it.
    return outboundHighWatermarkUpdate.copy((arg2 & 1) != 0 ? outboundHighWatermarkUpdate.identifier : identifier, (arg2 & 2) != 0 ? outboundHighWatermarkUpdate.outboundHighWatermarkEntryId : outboundHighWatermarkEntryId);
  }
}
