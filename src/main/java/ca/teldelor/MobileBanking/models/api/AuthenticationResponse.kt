/*
 * Maps an authentication reply read from JSON: a Fault holding a message and a nested error code,
 * an ErrorCode, a User.Action, and several payload fields typed Any.
 */
package ca.teldelor.MobileBanking.models.api

import com.google.gson.annotations.SerializedName
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.models.User

/**
 * Fields typed Any keep whatever shape the parser produces, so callers must check or cast them
 * before use; each JSON key matches its property name.
 */
data class AuthenticationResponse (
    @field:SerializedName(value = "fault")
    val fault: Fault,
    @field:SerializedName(value = "code")
    val code: ErrorCode,
    @field:SerializedName(value = "authorizationToken")
    val authorizationToken: Any,
    @field:SerializedName(value = "changePassword")
    val changePassword: Any,
    @field:SerializedName(value = "secureAction")
    val secureAction: User.Action,
    @field:SerializedName(value = "registered")
    val registered: Any,
    @field:SerializedName(value = "securityQuestion")
    val securityQuestion: Any,
    @field:SerializedName(value = "customerProfile")
    val customerProfile: Any,
    @field:SerializedName(value = "campaignDetails")
    val campaignDetails: Any
) {
    data class Fault(
        @field:SerializedName(value = "faultstring")
        val faultstring: String,
        @field:SerializedName(value = "detail")
        val detail: Detail
    ) {
        /**
         * Adds a level so that errorcode sits under fault.detail in the JSON.
         */
        data class Detail(
            @field:SerializedName(value = "errorcode")
            val errorcode: String
        )
    }

}
