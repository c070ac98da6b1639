/*
 * Builds one JSON Patch style "add" operation that Gson serializes as op, value and path. The id
 * and type are @Transient, so Gson leaves them out and they reach the payload only through the
 * path.
 */
package app.ui

import ca.teldelor.MobileBanking.notifications.data.model.PreferenceType
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PreferenceUpdate(
    @Transient
    private val id: String,
    @Transient
    private val type: PreferenceType,
    @SerializedName("op")
    val op: String = "add",
    @SerializedName("value")
    val value: AlertRule,
) {
    /**
     * Copies the given rule, taking its threshold from state.value as a BigDecimal and its enabled
     * flag from state.status.
     */
    constructor(id: String, type: PreferenceType, value: AlertRule, state: PreferenceState) : this(
        op = "add",
        id = id,
        type = type,
        value = value.copy(threshold = BigDecimal(state.value), enabled = state.status),
    )

    // Target of this patch operation inside the notification preferences document.
    @SerializedName("path")
    val path = "/notificationPreferences/${type.name}/userPreferences/$id"
}
