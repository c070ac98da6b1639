package ca.teldelor.MobileBanking.models.api

import app.ui.JsonName
import java.util.Date

/**
 * titleKey is the only property with no default and no null.
 */
data class BankErrorResponse (
    @field:JsonName(read = "title")
    val title: String? = null,
    @field:JsonName(read = "titleKey")
    val titleKey: String,
    @field:JsonName(read = "timestamp")
    val timestamp: Date? = null,
    @field:JsonName(read = "errors")
    val errors: List<Error>? = null
) {
    /**
     * Every field may be null.
     */
    data class Error(
        @field:JsonName(read = "title")
        val title: String? = null,
        @field:JsonName(read = "titleKey")
        val titleKey: String? = null,
        @field:JsonName(read = "detail")
        val detail: String? = null
    )
}
