/*
 * Gson-mapped alert rule holding a threshold, delivery channels and an enabled flag, plus id,
 * modifier and date fields that default to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AlertRule(
    @SerializedName("threshold")
    val threshold: BigDecimal,

    @SerializedName("deliveryChannel")
    val deliveryChannel: List<String>,

    @SerializedName("enabled")
    val enabled: Boolean,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("modifiedBy")
    val modifiedBy: String? = null,

    @SerializedName("date")
    val date: String? = null,
)
