/*
 * Lists the states of a payment, each mapped by Gson to a JSON string identical to its constant
 * name.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models

import com.google.gson.annotations.SerializedName

enum class PaymentStatus {
    /**
     * INITIATED and REALTIME_INITIATED are separate constants, so code that checks for a started
     * payment must test both.
     */
    @SerializedName(value = "INITIATED")
    INITIATED,

    @SerializedName(value = "AVAILABLE")
    AVAILABLE,

    @SerializedName(value = "AUTHENTICATION_FAILURE")
    AUTHENTICATION_FAILURE,

    @SerializedName(value = "AUTHENTICATION_SUCCESSFUL")
    AUTHENTICATION_SUCCESSFUL,

    @SerializedName(value = "DECLINED")
    DECLINED,

    @SerializedName(value = "EXPIRED")
    EXPIRED,

    /**
     * The DIRECT_DEPOSIT_* and REALTIME_DEPOSIT_* states are separate constants, so each outcome
     * has two spellings.
     */
    @SerializedName(value = "DIRECT_DEPOSIT_PENDING")
    DIRECT_DEPOSIT_PENDING,

    @SerializedName(value = "DIRECT_DEPOSIT_FAILED")
    DIRECT_DEPOSIT_FAILED,

    @SerializedName(value = "CANCELLED")
    CANCELLED,

    @SerializedName(value = "COMPLETED")
    COMPLETED,

    @SerializedName(value = "REALTIME_INITIATED")
    REALTIME_INITIATED,

    @SerializedName(value = "REALTIME_DEPOSIT_COMPLETED")
    REALTIME_DEPOSIT_COMPLETED,

    @SerializedName(value = "REALTIME_DEPOSIT_FAILED")
    REALTIME_DEPOSIT_FAILED,
}
