/*
 * Gives a bank account reference, read from bankId, transitNumber and accountNumber JSON fields,
 * value equality that also matches AccountID objects. Both equals and hashCode see the transit
 * number only through BranchNumberFormatter.format, so transit numbers that format alike count as
 * equal.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import com.google.gson.annotations.SerializedName
import java.util.Objects

class AccountReference(@SerializedName("bankId") val bankId: String, @SerializedName("transitNumber") val transitNumber: String, @SerializedName("accountNumber") val accountNumber: String) {

    override fun equals(other: Any?): Boolean {
        // A mismatch in any field returns false at once; reaching the end of the when means all
        // three fields matched.
        when (other) {
            is AccountReference -> if (this.bankId != other.bankId || BranchNumberFormatter.format(this) != BranchNumberFormatter.format(other) || this.accountNumber != other.accountNumber) return false
            is AccountID -> if (this.bankId != other.bankId || BranchNumberFormatter.format(this) != BranchNumberFormatter.format(other) || this.accountNumber != other.accountNumber) return false
            else -> return false
        }
        return true
    }

    override fun hashCode() = Objects.hash(this.bankId, BranchNumberFormatter.format(this), this.accountNumber)
}
