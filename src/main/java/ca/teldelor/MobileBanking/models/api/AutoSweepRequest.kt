/*
 * Builds an auto-sweep request from two optional accounts and an amount string, turning the amount
 * into a whole count of hundredths stored as a Long.
 */
package ca.teldelor.MobileBanking.models.api

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.Utility
import java.math.BigDecimal

class AutoSweepRequest(from: Account?, to: Account?, amount: String?) {
    private val sweep = true
    var acctIdFrom = from?.accountIdObj
    var acctIdTo = to?.accountIdObj
    /**
     * For example, if parseAmount yields 12.345, multiplying by 100 gives 1234.5, and toLong
     * truncates that to 1234; a null result from parseAmount gives 0.
     */
    var maxAmount: Long = convertMaxAmount(amount)

    private fun bigdecimalToLong(amount: BigDecimal?): Long {
        if (amount != null) {
            val newAmount = amount?.multiply(BigDecimal.valueOf(100.0))
            if (newAmount != null) {
                return newAmount.toLong()
            }
        }

        return 0L
    }

    fun setMaxAmount(amount: BigDecimal) {
        maxAmount = bigdecimalToLong(amount)
    }

    fun convertMaxAmount(amount: String?): Long {
        val bigAmount = Utility.parseAmount(amount)
        if (bigAmount != null)
            return bigdecimalToLong(bigAmount)
        return 0L
    }
}
