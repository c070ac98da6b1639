/*
 * Notification preference categories; each SerializedName equals its constant's own name, so Gson
 * reads and writes those same strings.
 */
package ca.teldelor.MobileBanking.notifications.data.model

import com.google.gson.annotations.SerializedName

enum class PreferenceType{
    @SerializedName("DEPOSIT")
    DEPOSIT,

    @SerializedName("WITHDRAWAL")
    WITHDRAWAL,

    @SerializedName("LOW_BALANCE")
    LOW_BALANCE,

    @SerializedName("LOW_AVAILABLE_CREDIT")
    LOW_AVAILABLE_CREDIT
}
