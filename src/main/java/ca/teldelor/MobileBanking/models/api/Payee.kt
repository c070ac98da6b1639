package ca.teldelor.MobileBanking.models.api

import app.ui.MappedName
import java.io.Serializable

/**
 * Serializable, so PayeeDetails must be too; every property may be null.
 */
data class Payee(
    @MappedName(read = "payee")
    var payeeDetails: PayeeDetails? = null,
    @MappedName(read = "nickname")
    var nickname: String? = null,
    @MappedName(read = "billerAccount")
    var accountNumber: String? = null,
    @MappedName(read = "associationId")
    var associationId: String? = null
) : Serializable {

    /**
     * Null when payeeDetails is absent; code behaves the same way.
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
