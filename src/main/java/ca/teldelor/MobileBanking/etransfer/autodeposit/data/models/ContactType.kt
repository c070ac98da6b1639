/*
 * Lists the contact kinds; Gson reads and writes each one as its upper-case name.
 */
package ca.teldelor.MobileBanking.etransfer.autodeposit.data.models

import com.google.gson.annotations.SerializedName

enum class ContactType {
    @SerializedName(value = "EMAIL")
    EMAIL,
    @SerializedName(value = "PHONE")
    PHONE;
}
