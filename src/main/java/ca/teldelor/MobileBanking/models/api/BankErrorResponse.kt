/*
 * Carries a bank error reply: a required title key, plus an optional title, an optional timestamp
 * and an optional list of per-error entries.
 */
package ca.teldelor.MobileBanking.models.api

import com.google.gson.annotations.SerializedName
import java.util.Date

data class BankErrorResponse (
    @field:SerializedName(value = "title")
    val title: String? = null,
    @field:SerializedName(value = "titleKey")
    val titleKey: String,
    @field:SerializedName(value = "timestamp")
    val timestamp: Date? = null,
    @field:SerializedName(value = "errors")
    val errors: List<Error>? = null
) {
    /**
     * Any field of an entry may be missing, so readers must handle a null title, key or detail.
     */
    data class Error(
        @field:SerializedName(value = "title")
        val title: String? = null,
        @field:SerializedName(value = "titleKey")
        val titleKey: String? = null,
        @field:SerializedName(value = "detail")
        val detail: String? = null
    )
}
