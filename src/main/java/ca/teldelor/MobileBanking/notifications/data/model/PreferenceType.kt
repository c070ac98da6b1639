package ca.teldelor.MobileBanking.notifications.data.model

import util.SerialValue

/**
 * Each constant serializes to a string identical to its own name.
 */
enum class PreferenceType{
    @SerialValue("DEPOSIT")
    DEPOSIT,

    @SerialValue("WITHDRAWAL")
    WITHDRAWAL,

    @SerialValue("LOW_BALANCE")
    LOW_BALANCE,

    @SerialValue("LOW_AVAILABLE_CREDIT")
    LOW_AVAILABLE_CREDIT
}
