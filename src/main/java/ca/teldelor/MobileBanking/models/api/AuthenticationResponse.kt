package ca.teldelor.MobileBanking.models.api

import app.ui.JsonName
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.models.User

/**
 * The nested types follow the response JSON, so the fault's error code is read as
 * fault.detail.errorcode.
 */
data class AuthenticationResponse (
    @field:JsonName(read = "fault")
    val fault: Fault,
    @field:JsonName(read = "code")
    val code: ErrorCode,
    @field:JsonName(read = "authorizationToken")
    val authorizationToken: Any,
    @field:JsonName(read = "changePassword")
    val changePassword: Any,
    @field:JsonName(read = "secureAction")
    val secureAction: User.Action,
    @field:JsonName(read = "registered")
    val registered: Any,
    @field:JsonName(read = "securityQuestion")
    val securityQuestion: Any,
    @field:JsonName(read = "customerProfile")
    val customerProfile: Any,
    @field:JsonName(read = "campaignDetails")
    val campaignDetails: Any
) {
    /**
     * The same JSON keys, in the same case, as the response's fault object.
     */
    data class Fault(
        @field:JsonName(read = "faultstring")
        val faultstring: String,
        @field:JsonName(read = "detail")
        val detail: Detail
    ) {
        data class Detail(
            @field:JsonName(read = "errorcode")
            val errorcode: String
        )
    }

}
