/*
 * Gives Gson a fixed set of states, each constant read from and written as the identical JSON
 * string.
 */
package ca.teldelor.MobileBanking.accesscards.data.model

import com.google.gson.annotations.SerializedName

enum class PinResetStatus {
    @SerializedName(value = "SENT") SENT,

    @SerializedName(value = "SUCCESSFUL") SUCCESSFUL,

    @SerializedName(value = "UNSUCCESSFUL") UNSUCCESSFUL,
}
