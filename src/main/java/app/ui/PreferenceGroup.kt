/*
 * Gson model of one group of alert rules keyed by string, with an optional "_id" and a flag for
 * whether customers may change them.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PreferenceGroup(
    @SerializedName("userPreferences")
    var userPreferences: Map<String, AlertRule>,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("isCustomerChangeAllowed")
    val isCustomerChangeAllowed: Boolean,
)
