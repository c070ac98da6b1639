/*
 * Immutable holder for the confirmation ID of a prepayment, which Gson maps from the
 * confirmationID key. copy and copy$default create new instances through the constructor that
 * Lombok's @Value generates.
 */
package app.ui;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class PrepaymentResult {
  public static final int DEFAULT_CODE = 0;

  @SerializedName("confirmationID")
  private final String confirmationID;

  /**
   * Calls hashCode on the ID directly, so a null ID throws NullPointerException here, while equals
   * accepts null through Objects.equals.
   */
  @Override
  public int hashCode() {
    return confirmationID.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PrepaymentResult)) {
      return false;
    }
    PrepaymentResult that = (PrepaymentResult) other;
    if (!Objects.equals(confirmationID, that.confirmationID)) {
      return false;
    }
    return true;
  }

  public final PrepaymentResult copy(String confirmationID) {
    return new PrepaymentResult(confirmationID);
  }

  public final String component1() {
    return confirmationID;
  }

  // Bit 1 set in mask keeps the current value instead of the given argument
  public static PrepaymentResult copy$default(PrepaymentResult result, String confirmationID, int mask,
      Object unused) {
    // With mask 1 the current ID is kept and the argument is ignored; with mask 0 the argument
    // becomes the new ID.
    return result.copy((mask & 1) != 0 ? result.confirmationID : confirmationID);
  }
}
