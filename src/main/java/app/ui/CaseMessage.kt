/*
 * Gson model of one message in a case. Its createdDate is parsed by CanadianDateAdapter instead of
 * Gson's default date handling.
 */
package app.ui

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CaseMessage(
        @SerializedName("id") val id: String,
        @SerializedName("message") val message: String?,
        @SerializedName("createdDate") @JsonAdapter(CanadianDateAdapter::class) val createdDate: Date,
        @SerializedName("customerReadOn") val customerReadOn: String?,
        @SerializedName("isInbound") val isInbound: Boolean,
        @SerializedName("createdBy") val createdBy: CreatedBy
)
