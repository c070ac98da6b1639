/*
 * Case states read from JSON, with Gson mapping "Active" and "Completed" to constants.
 */
package ca.teldelor.MobileBanking.inbox.data.model

import com.google.gson.annotations.SerializedName

enum class CaseStatus {
    @SerializedName(value = "Active")
    ACTIVE,
    @SerializedName(value = "Completed")
    COMPLETED,
    OTHER
}
