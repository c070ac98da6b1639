package ca.teldelor.MobileBanking.models.api

import app.ui.MappedName

data class PayeeListResponse(
    @MappedName(read = "payeeList")
    var nestedPayeeList: NestedPayeeList? = null
) {

    /**
     * Never null: empty when either the outer or the inner list is missing.
     */
    val payeeList: List<Payee>
        get() {
            return nestedPayeeList?.payeeDetails ?: emptyList()
        }

    data class NestedPayeeList(
        @MappedName(read = "payeeDetails")
        var payeeDetails: List<Payee>? = null
    )
}
