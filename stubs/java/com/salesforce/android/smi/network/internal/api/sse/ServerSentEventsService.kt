// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.network.internal.api.FibonacciBackoff
import com.salesforce.android.smi.network.internal.api.ServiceEndpoint
import com.salesforce.android.smi.network.internal.api.SmiJson
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntryEventResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Follows the service's event stream (text/event-stream at eventrouter/v1/sse). The stream resumes
 * after the last event id the caller supplies; a dropped stream is opened again after a growing
 * pause. Each event's id is stored as the last event id.
 */
internal class ServerSentEventsService(
    serviceAPI: URL,
    private val organizationId: String,
    private val authorizationService: AuthorizationService,
    client: OkHttpClient = OkHttpClient()
) {
    private val url = ServiceEndpoint.baseUrl(serviceAPI).resolve(STREAM_PATH)!!
    private val client = client.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    private val eventAdapter = SmiJson.moshi.adapter(ConversationEntryEventResponse::class.java)

    fun startStream(lastEventId: suspend () -> String): Flow<ServerSentEvent> = flow {
        val backoff = FibonacciBackoff(maxRetry = -1)
        while (currentCoroutineContext().isActive) {
            val auth = authorizationService.authorization()
            if (auth !is Result.Success) {
                emit(ServerSentEvent.Error("No access token for the event stream", (auth as? Result.Error)?.exception))
            } else {
                val request = Request.Builder().url(url)
                    .header("Accept", "text/event-stream")
                    .header("Authorization", AuthorizationService.bearer(auth.data))
                    .header("X-Org-Id", organizationId)
                    .header("Last-Event-Id", lastEventId())
                    .build()
                val call = client.newCall(request)
                // Reading the stream blocks; cancelling the collector cancels the call, which ends
                // the read.
                val watcher = CoroutineScope(currentCoroutineContext()).launch {
                    try {
                        awaitCancellation()
                    } finally {
                        call.cancel()
                    }
                }
                try {
                    call.execute().use { response ->
                        when {
                            response.code == HttpURLConnection.HTTP_UNAUTHORIZED -> authorizationService.reauthorize()
                            !response.isSuccessful -> emit(ServerSentEvent.Error("Event stream refused: HTTP ${response.code}"))
                            else -> {
                                backoff.reset()
                                emit(ServerSentEvent.Connection(NetworkConnectivityStatus.Connected))
                                val source = response.body!!.source()
                                var id: String? = null
                                var type: String? = null
                                val data = StringBuilder()
                                while (currentCoroutineContext().isActive) {
                                    val line = source.readUtf8Line() ?: break
                                    when {
                                        line.isEmpty() -> {
                                            if (data.isNotEmpty()) emit(toEvent(id, type, data.toString()))
                                            id = null
                                            type = null
                                            data.setLength(0)
                                        }
                                        line.startsWith(":") -> Unit
                                        line.startsWith("id:") -> id = line.removePrefix("id:").trim()
                                        line.startsWith("event:") -> type = line.removePrefix("event:").trim()
                                        line.startsWith("data:") -> {
                                            if (data.isNotEmpty()) data.append('\n')
                                            data.append(line.removePrefix("data:").removePrefix(" "))
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    currentCoroutineContext().ensureActive()
                    emit(ServerSentEvent.Error("Event stream failed: ${e.message}", e))
                } finally {
                    watcher.cancel()
                }
                emit(ServerSentEvent.Connection(NetworkConnectivityStatus.Offline))
            }
            delay(backoff.currentBackoff())
            backoff.increment()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Conversation events carry a [ConversationEntryEventResponse]; their id becomes the stored
     * last event id.
     */
    private suspend fun toEvent(id: String?, type: String?, data: String): ServerSentEvent {
        if (type == null || !type.startsWith(CONVERSATION_EVENT_PREFIX)) return ServerSentEvent.UnknownEvent(id, type, data)
        return try {
            val response = eventAdapter.fromJson(data) ?: return ServerSentEvent.UnknownEvent(id, type, data)
            val entry = RestService.toConversationEntry(response.conversationEntry, response.conversationId)
            id?.let { authorizationService.updateLastEventId(it) }
            ServerSentEvent.ConversationEntryEvent(id, entry)
        } catch (e: Exception) {
            ServerSentEvent.Error("Unreadable $type event", e)
        }
    }

    companion object {
        const val STREAM_PATH = "eventrouter/v1/sse"
        const val CONVERSATION_EVENT_PREFIX = "CONVERSATION_"
    }
}
