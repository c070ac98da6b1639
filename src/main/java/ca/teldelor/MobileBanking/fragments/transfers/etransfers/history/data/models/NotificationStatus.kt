/*
 * Lists the delivery states of a transfer notification, each mapped by Gson to an identical JSON
 * string.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models

import com.google.gson.annotations.SerializedName

enum class NotificationStatus {
    @SerializedName(value = "SENT")
    SENT,

    @SerializedName(value = "PENDING")
    PENDING,

    @SerializedName(value = "SEND_FAILURE")
    SEND_FAILURE,

    @SerializedName(value = "DELIVERY_FAILURE")
    DELIVERY_FAILURE,
}
