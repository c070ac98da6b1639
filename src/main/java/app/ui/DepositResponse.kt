package app.ui

import com.google.gson.annotations.SerializedName

/** The answer of a cheque deposit (mdc/deposit): the confirmation numbers it was recorded under. */
data class DepositResponse(@SerializedName("result") val result: ConfirmationResult? = null) {
    data class ConfirmationResult(
        @SerializedName("intriaConfirmationNumber") val intriaConfirmationNumber: String? = null,
        @SerializedName("pplusConfirmationNumber") val pplusConfirmationNumber: String? = null,
    )
}
