/*
 * Lists the states a registration can be in; each SerializedName makes Gson read and write a state
 * as text identical to the constant's own name.
 */
package ca.teldelor.MobileBanking.etransfer.autodeposit.data.models

import com.google.gson.annotations.SerializedName

enum class RegistrationStatus {
    @SerializedName(value = "PENDING")
    PENDING,
    @SerializedName(value = "ACTIVE")
    ACTIVE,
    @SerializedName(value = "IN_REVIEW")
    IN_REVIEW,
    @SerializedName(value = "NOT_ACTIVE")
    NOT_ACTIVE,
    @SerializedName(value = "EXPIRED")
    EXPIRED,
    @SerializedName(value = "DECLINED")
    DECLINED,
    @SerializedName(value = "REPORTED")
    REPORTED
}
