/*
 * Gives Gson a fixed set of card states, with each constant named by @SerializedName as the
 * identical upper-case JSON string it reads and writes.
 */
package ca.teldelor.MobileBanking.accesscards.data.model

import com.google.gson.annotations.SerializedName

enum class CardStatus {
    @SerializedName(value = "ISSUED_NOT_OPEN") ISSUED_NOT_OPEN,

    @SerializedName(value = "OPEN") OPEN,

    @SerializedName(value = "LOST") LOST,

    @SerializedName(value = "STOLEN") STOLEN,

    @SerializedName(value = "RESTRICTED") RESTRICTED,

    @SerializedName(value = "VIP") VIP,

    @SerializedName(value = "CLOSED") CLOSED,

    /**
     * Only the literal string "UNKNOWN" maps here; nothing in this enum sends other values to it.
     */
    @SerializedName(value = "UNKNOWN") UNKNOWN
}
