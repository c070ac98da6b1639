/*
 * Gson and Serializable model of a bill payee that pairs a nested name-and-code record with a
 * nickname, biller account number and association id. The name and code are read through that
 * nested record.
 */
package ca.teldelor.MobileBanking.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Payee(
    @SerializedName(value = "payee")
    var payeeDetails: PayeeDetails? = null,
    @SerializedName(value = "nickname")
    var nickname: String? = null,
    @SerializedName(value = "billerAccount")
    var accountNumber: String? = null,
    @SerializedName(value = "associationId")
    var associationId: String? = null
) : Serializable {

    /**
     * Null when payeeDetails is null, so displayName is also null unless a non-empty nickname is
     * set.
     */
    val name: String?
        get() {
            return payeeDetails?.name
        }

    val code: String?
        get() {
            return payeeDetails?.code
        }

    // Nickname when set and non-empty, otherwise the payee's name
    val displayName: String?
        get() {
            return nickname?.takeIf { it.isNotEmpty() } ?: name
        }
}
