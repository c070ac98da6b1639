/*
 * Gson model for a server message, read from "message" or "code".
 */
package ca.teldelor.MobileBanking.models.api

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName(value = "message", alternate = ["code"])
    var message: String? = null
)
