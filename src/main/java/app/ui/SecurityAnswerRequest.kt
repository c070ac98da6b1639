/*
 * Gson body for authenticatePayment, sending the answer as "securityAnswer".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SecurityAnswerRequest(

    /**
     * Security answer
     */
    @SerializedName("securityAnswer")
    val securityAnswer: String

)
