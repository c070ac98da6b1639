package ca.teldelor.MobileBanking.models.api

import com.google.gson.annotations.SerializedName

/**
 * Field names differ from the JSON keys, so renaming a property must keep its SerializedName.
 */
data class AddPayeeRequest(
        @field:SerializedName(value = "payeeCode")
        var code: String,
        @field:SerializedName(value = "accountNumber")
        var accountNumber : String
)
