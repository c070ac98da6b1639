// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.CustomException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.HttpURLConnection

/**
 * Turns a failed call made inside an interceptor into the response the interceptor answers with:
 * the error's code (500 without one) and its message as the body.
 */
internal fun Result<*>.toResponse(request: Request): Response {
    val exception = (this as? Result.Error)?.exception
    val code = (exception as? CustomException)?.code ?: HttpURLConnection.HTTP_INTERNAL_ERROR
    val message = exception?.message ?: toString()
    return Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message(message)
        .body(message.toResponseBody())
        .build()
}
