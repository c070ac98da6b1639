/*
 * Statement delivery choice; Gson maps ONLINE to the JSON value HOST and PAPER to MAIL.
 */
package ca.teldelor.MobileBanking.statement.data.model

import com.google.gson.annotations.SerializedName

enum class Preference {

    @SerializedName("HOST")
    ONLINE,

    @SerializedName("MAIL")
    PAPER
}
