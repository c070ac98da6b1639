/*
 * Gson model that unwraps payees from the nested JSON path payeeList.payeeDetails.
 */
package ca.teldelor.MobileBanking.models.api

import com.google.gson.annotations.SerializedName

data class PayeeListResponse(
    @SerializedName(value = "payeeList")
    var nestedPayeeList: NestedPayeeList? = null
) {

    /**
     * Never null: a missing wrapper or a missing inner list yields an empty list.
     */
    val payeeList: List<Payee>
        get() {
            return nestedPayeeList?.payeeDetails ?: emptyList()
        }

    data class NestedPayeeList(
        @SerializedName(value = "payeeDetails")
        var payeeDetails: List<Payee>? = null
    )
}
