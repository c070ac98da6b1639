/*
 * Holds a mortgage maturity date and remaining principal as an immutable value that Gson reads and
 * writes under the JSON names on each field. Equality and hashing both use exactly these two
 * fields, so the two methods stay consistent. New values come from copy, or from copy$default,
 * which uses a bit mask to choose per field between the current value and the argument.
 */
package app.ui;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class Amortization {
  public static final int MAX_TERM = 8;

  @SerializedName("maturityDate")
  private final ZonedDateTime maturityDate;

  @SerializedName("remainingPrincipalAmount")
  private final BigDecimal remainingPrincipalAmount;

  /**
   * Stores both values as given with no null checks, so either field may be null; hashCode and
   * equals go through Objects and handle null.
   */
  public Amortization(ZonedDateTime maturityDate, BigDecimal remainingPrincipalAmount) {
    this.maturityDate = maturityDate;
    this.remainingPrincipalAmount = remainingPrincipalAmount;
  }

  /**
   * Gives 31 times the date's hash plus the principal's hash; int overflow wraps silently, and
   * because the date is multiplied, swapping which field holds which hash changes the result.
   */
  @Override
  public int hashCode() {
    // A null field contributes zero to the hash.
    return Objects.hashCode(maturityDate) * 31 + Objects.hashCode(remainingPrincipalAmount);
  }

  /**
   * BigDecimal.equals counts scale, so a principal of 300000 differs from 300000.00;
   * ZonedDateTime.equals also compares the zone, so the same instant in two zones is unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Amortization)) {
      return false;
    }
    Amortization that = (Amortization) other;
    if (!Objects.equals(maturityDate, that.maturityDate)) {
      return false;
    }
    if (!Objects.equals(remainingPrincipalAmount, that.remainingPrincipalAmount)) {
      return false;
    }
    return true;
  }

  /**
   * Ignores this instance's fields and builds a new value from the two arguments alone.
   */
  public final Amortization copy(ZonedDateTime maturityDate, BigDecimal remainingPrincipalAmount) {
    return new Amortization(maturityDate, remainingPrincipalAmount);
  }

  public final ZonedDateTime component1() {
    return maturityDate;
  }

  public final BigDecimal component2() {
    return remainingPrincipalAmount;
  }

  // Bits set in mask keep the current value instead of the given argument
  public static Amortization copy$default(Amortization amortization, ZonedDateTime maturityDate,
      BigDecimal remainingPrincipalAmount, int mask, Object unused) {
    // With mask 2, the result takes the given maturityDate and keeps this principal; with mask 3
    // both fields are kept, and with mask 0 both come from the arguments.
    return amortization.copy((mask & 1) != 0 ? amortization.maturityDate : maturityDate,
        (mask & 2) != 0 ? amortization.remainingPrincipalAmount : remainingPrincipalAmount);
  }
}
