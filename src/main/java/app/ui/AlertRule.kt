package app.ui

import app.ui.hEW
import java.math.BigDecimal

/**
 * The id field is read from the "_id" key, and id, modifiedBy and date default to null.
 */
data class AlertRule(
    @field:hEW(read = "threshold")
    val threshold: BigDecimal,

    @field:hEW(read = "deliveryChannel")
    val deliveryChannel: List<String>,

    @field:hEW(read = "enabled")
    val enabled: Boolean,

    @field:hEW(read = "_id")
    val id: String? = null,

    @field:hEW(read = "modifiedBy")
    val modifiedBy: String? = null,

    @field:hEW(read = "date")
    val date: String? = null,
)
