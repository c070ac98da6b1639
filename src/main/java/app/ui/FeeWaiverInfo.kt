/*
 * Holds the deposited and still-required amounts read by Gson, and turns them into a completion
 * fraction after clamping a negative remaining amount to zero.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FeeWaiverInfo(

  /**
   * The amount deposited so far
   */
  @SerializedName(value = "amountDepositedSoFar")
  var amountDeposited: BigDecimal,

  /**
   * The amount remaining
   */
  @SerializedName(value = "amountMoreRequired")
  var amountRemaining: BigDecimal
) {

  private val remainingOrZero get() = if (amountRemaining < BigDecimal.ZERO) BigDecimal.ZERO else amountRemaining
  private val total get() = amountDeposited + remainingOrZero

  /**
   * For example, deposited 30 and remaining 70 give 1 - 70/100 = 0.3, and a total of zero yields
   * 1.0.
   */
  fun progress(): Double {
    val total = this.total
    return if (total.signum() != 0) {
      1.0 - (remainingOrZero.toDouble() / total.toDouble())
    } else {
      1.0
    }
  }
}
