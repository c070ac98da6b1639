package ca.teldelor.MobileBanking.models.api

import app.ui.JsonName

/**
 * Field names differ from the JSON keys, so renaming a property must keep its JsonName.
 */
data class AddPayeeRequest(
        @field:JsonName(read = "payeeCode")
        var code: String,
        @field:JsonName(read = "accountNumber")
        var accountNumber : String
)
