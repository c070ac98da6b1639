package com.salesforce.android.smi.network.internal.api.rest.interceptors

import app.ui.ConversationIdParser
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.net.HttpURLConnection
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that handles `403 - Forbidden` responses for message and file POST requests. When the
 * interceptor encounters a `403` code it will attempt to auto create a [Conversation] using the
 * conversation id taken from the request path, and then retry the request.
 */
internal class CreateConversationInterceptor(private val restService: RestService) : AbstractInterceptor() {

    private val logger: Logger = Logger.getLogger(TAG)

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (HttpURLConnection.HTTP_FORBIDDEN == response.code) {
            // The 403 response must be closed before the same chain proceeds again, or its
            // connection stays held.
            response.close()
            logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: ${response.code}")

            // The conversation id is the fourth segment of the request path.
            val conversationId = ConversationIdParser.parse(response.request.url.pathSegments.getOrNull(3))
            // When no id can be parsed, creation is skipped but the request is still retried.
            conversationId?.let {
                // Interceptors run synchronously, so this blocks the calling thread until the
                // conversation is created.
                val result = runBlocking { restService.createConversation(it) }
                if (result !is Result.Success) {
                    // If creation fails, its result is returned instead and the original request
                    // is not retried.
                    return result.toResponse(request)
                }
            }

            // The request is retried once; a second 403 goes back to the caller unchanged.
            return chain.proceed(request)
        }

        return response
    }

    override fun shouldIntercept(request: Request): Boolean {
        val lastPathSegment = request.url.pathSegments.last()
        return (lastPathSegment == "message" || lastPathSegment == "file") &&
            request.method == "POST"
    }

    companion object {
        fun create(restService: RestService) = CreateConversationInterceptor(restService)
        private val TAG = CreateConversationInterceptor::class.java.name
    }
}
