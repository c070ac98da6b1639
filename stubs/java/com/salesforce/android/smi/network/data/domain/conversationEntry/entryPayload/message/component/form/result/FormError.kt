// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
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
