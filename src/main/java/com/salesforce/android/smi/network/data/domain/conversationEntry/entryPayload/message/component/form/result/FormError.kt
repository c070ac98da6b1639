package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

import com.squareup.moshi.JsonClass

/**
 * Why a submitted form was not accepted.
 */
data class FormError(
    val errorType: ErrorType,
    val errorMessage: String,
    val errorCode: String? = null
) {
    @JsonClass(generateAdapter = false)
    enum class ErrorType {
        InvalidFormResponse,
        FormRequestExpired,
        InternalServerError,
        ApiResultErrorCode
    }
}
