/*
 * Gson model of a case's preview message. Unlike CaseMessage, createdDate stays a raw string, and
 * customerReadOn has a constructor default of null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CasePreview(
        @SerializedName("id") val id: String,
        @SerializedName("message") val message: String?,
        @SerializedName("createdDate") val createdDate: String,
        @SerializedName("customerReadOn") val customerReadOn: String? = null
)
