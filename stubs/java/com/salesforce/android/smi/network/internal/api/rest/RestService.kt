// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.CustomException
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.ServiceEndpoint
import com.salesforce.android.smi.network.internal.api.SmiJson
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.rest.interceptors.CreateConversationInterceptor
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.network.internal.dto.request.FileEntryRequest
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.network.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.AcknowledgementEntry
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntriesQueryResponse
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntrySerializedPayloadResponse
import com.salesforce.android.smi.network.internal.dto.response.ConversationResponse
import com.salesforce.android.smi.network.internal.dto.response.ConversationsQueryResponse
import com.salesforce.android.smi.network.internal.dto.response.ErrorBody
import com.salesforce.android.smi.network.internal.util.FileUtils
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The messaging service's REST API: conversations, their entries, files, typing indicators,
 * acknowledgements and the device registration. Every call carries the access token of the
 * [AuthorizationService]; a message or file sent to a conversation the service does not know yet
 * first creates it (see [CreateConversationInterceptor]). Failures come back as [Result.Error],
 * with a [CustomException] holding the HTTP code for refused requests.
 */
class RestService private constructor(
    serviceAPI: URL,
    okHttpClient: OkHttpClient?,
    private val developerName: String,
    private val notificationTokenDomainDao: NotificationTokenDomainDao,
    private val conversationDomainDao: ConversationDomainDao,
    private val authorizationService: AuthorizationService
) {
    /**
     * The endpoints, relative to the service's base address; conversationId is the 4th path
     * segment below it, which CreateConversationInterceptor relies on.
     */
    internal interface Api {
        @POST("v1/conversation")
        suspend fun createConversation(@Body request: CreateConversationRequest): ConversationResponse

        @GET("v1/conversation")
        suspend fun conversations(
            @Query("conversationId") conversationId: UUID?,
            @Query("limit") limit: Int,
            @Query("anchorTimestamp") anchorTimestamp: Long?,
            @Query("endTimestamp") endTimestamp: Long?
        ): ConversationsQueryResponse

        @GET("v1/conversation/{conversationId}/entries")
        suspend fun entries(
            @Path("conversationId") conversationId: UUID,
            @Query("limit") limit: Int,
            @Query("startTimestamp") startTimestamp: Long?,
            @Query("endTimestamp") endTimestamp: Long?
        ): ConversationEntriesQueryResponse

        @POST("v1/conversation/{conversationId}/message")
        suspend fun sendMessage(@Path("conversationId") conversationId: UUID, @Body message: Message): ConversationEntrySerializedPayloadResponse

        @Multipart
        @POST("v1/conversation/{conversationId}/file")
        suspend fun sendFile(
            @Path("conversationId") conversationId: UUID,
            @Part("messageEntry") messageEntry: FileEntryRequest,
            @Part fileData: MultipartBody.Part
        ): ConversationEntrySerializedPayloadResponse

        @GET
        suspend fun fetchFile(@Url url: String): ResponseBody

        @POST("v1/conversation/{conversationId}/entry")
        suspend fun sendEntry(@Path("conversationId") conversationId: UUID, @Body request: TypingStartedIndicatorRequest): retrofit2.Response<Unit>

        @POST("v1/conversation/{conversationId}/delivery-acknowledgements")
        suspend fun acknowledgeDelivery(
            @Path("conversationId") conversationId: UUID,
            @Body request: DeliveryAcknowledgeEntriesRequest
        ): retrofit2.Response<Unit>

        @POST("v1/conversation/{conversationId}/read-acknowledgement")
        suspend fun acknowledgeRead(
            @Path("conversationId") conversationId: UUID,
            @Body request: ReadAcknowledgeEntriesRequest
        ): retrofit2.Response<Unit>

        @POST("v1/device/registration")
        suspend fun registerDevice(@Body request: RegisterDeviceRequest.RegisterPushNotificationsRequest): retrofit2.Response<Unit>

        @DELETE("v1/device/registration")
        suspend fun deregisterDevice(): retrofit2.Response<Unit>
    }

    private val logger = Logger.getLogger(TAG)

    private val api: Api = Retrofit.Builder()
        .baseUrl(ServiceEndpoint.baseUrl(serviceAPI))
        .client(
            (okHttpClient ?: OkHttpClient()).newBuilder()
                .addInterceptor(AuthorizationInterceptor())
                .addInterceptor(CreateConversationInterceptor.create(this))
                .build()
        )
        .addConverterFactory(SmiJson.converterFactory)
        .build()
        .create(Api::class.java)

    /**
     * Creates the conversation on the service. The filled pre-chat fields and [routingAttributes]
     * go along as routing attributes.
     */
    suspend fun createConversation(
        conversationId: UUID,
        preChatFields: List<PreChatField>? = null,
        routingAttributes: Map<String, Any>? = null
    ): Result<Conversation> = call {
        val attributes = LinkedHashMap<String, Any>()
        routingAttributes?.let { attributes.putAll(it) }
        preChatFields?.filter { it.userInput.isNotEmpty() }?.forEach { attributes[it.name] = it.userInput }
        val response = api.createConversation(
            CreateConversationRequest(conversationId, routingAttributes = attributes.takeIf { it.isNotEmpty() })
        )
        val conversation = response.toConversation()
        conversationDomainDao.save(conversation)
        conversation
    }

    /**
     * The conversations of this deployment, or only the one of [conversationId].
     */
    suspend fun getConversation(
        conversationId: UUID? = null,
        limit: Int = DEFAULT_LIMIT,
        anchorDateTimestamp: Long? = null,
        endTimestamp: Long? = null
    ): Result<List<Conversation>> = call {
        api.conversations(conversationId, limit, anchorDateTimestamp, endTimestamp).conversations.map { it.toConversation() }
    }

    /**
     * Entries of the conversation, oldest first.
     */
    suspend fun getConversationEntries(
        conversationId: UUID,
        limit: Int = DEFAULT_LIMIT,
        startTimestamp: Long? = null,
        endTimestamp: Long? = null
    ): Result<List<ConversationEntry>> = call {
        api.entries(conversationId, limit, startTimestamp, endTimestamp).conversationEntries
            .map { it.toConversationEntry(conversationId) }
            .sortedBy { it.timestamp }
    }

    suspend fun sendMessage(
        payload: EntryPayload.MessagePayload,
        conversationId: UUID,
        preChatFields: List<PreChatField>? = null
    ): Result<ConversationEntry> = call {
        preChatFields?.let { createConversation(conversationId, it).throwOnError() }
        api.sendMessage(conversationId, payload.abstractMessage).toConversationEntry(conversationId)
    }

    suspend fun sendImageEntry(
        entry: ConversationEntry,
        asset: FileAsset.ImageAsset,
        preChatFields: List<PreChatField>? = null
    ): Result<ConversationEntry> = sendFileEntry(entry, asset, preChatFields)

    suspend fun sendPdfEntry(
        entry: ConversationEntry,
        asset: FileAsset.PdfAsset,
        preChatFields: List<PreChatField>? = null
    ): Result<ConversationEntry> = sendFileEntry(entry, asset, preChatFields)

    private suspend fun sendFileEntry(
        entry: ConversationEntry,
        asset: FileAsset,
        preChatFields: List<PreChatField>?
    ): Result<ConversationEntry> = call {
        val file = asset.file ?: throw IllegalArgumentException("Attachment ${asset.name} has no local file")
        val bytes = FileUtils.readFileToByteArray(file) ?: throw IllegalArgumentException("Attachment ${asset.name} cannot be read")
        preChatFields?.let { createConversation(entry.conversationId, it).throwOnError() }
        val message = (entry.payload as? EntryPayload.MessagePayload)?.abstractMessage
        val request = FileEntryRequest(
            id = entry.entryId,
            fileId = asset.id,
            channelAddressIdentifier = message?.channelAddressIdentifier,
            message = ((message?.content) as? StaticContentFormat.AttachmentsFormat)?.text,
            inReplyToMessageId = message?.inReplyToMessageId,
            isNewMessagingSession = message?.isNewMessagingSession
        )
        val part = MultipartBody.Part.createFormData("fileData", asset.name, bytes.toRequestBody(asset.mimeType.toMediaType()))
        api.sendFile(entry.conversationId, request, part).toConversationEntry(entry.conversationId)
    }

    /**
     * The file at [url], absolute or relative to the service; null when it cannot be fetched.
     */
    suspend fun fetchAttachment(url: String): ResponseBody? = try {
        api.fetchFile(url)
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Attachment could not be fetched: ${e.message}")
        null
    }

    suspend fun sendTypingIndicator(conversationId: UUID): Result<Unit> = call {
        api.sendEntry(conversationId, TypingStartedIndicatorRequest(conversationId)).unit()
    }

    suspend fun sendDeliveryAck(conversationId: UUID, conversationEntryId: String): Result<Unit> = call {
        api.acknowledgeDelivery(
            conversationId,
            DeliveryAcknowledgeEntriesRequest(listOf(AcknowledgementEntry(conversationEntryId, conversationId)), conversationId)
        ).unit()
    }

    suspend fun sendReadAck(conversationId: UUID, conversationEntryId: String): Result<Unit> = call {
        api.acknowledgeRead(conversationId, ReadAcknowledgeEntriesRequest(conversationEntryId, conversationId)).unit()
    }

    /**
     * Registers the device's push token, kept in the notification token store.
     */
    suspend fun registerDevice(deviceToken: String): Result<Unit> = call {
        val request = RegisterDeviceRequest.RegisterPushNotificationsRequest(deviceToken)
        api.registerDevice(request).unit()
        notificationTokenDomainDao.save(request)
        notificationTokenDomainDao.updateStatusRegistered()
        Unit
    }

    suspend fun deregisterDevice(): Result<Unit> = call {
        api.deregisterDevice().unit()
        notificationTokenDomainDao.updateStatusUnregistered()
        Unit
    }

    /**
     * An entry as the service sent it, with its payload read from the payload's JSON text. The
     * sender is the local user when it is the end user.
     */
    fun ConversationEntrySerializedPayloadResponse.toConversationEntry(conversationId: UUID): ConversationEntry =
        toConversationEntry(this, conversationId)

    private fun ConversationResponse.toConversation(): Conversation = CoreConversation(
        identifier = conversationId,
        developerName = developerName,
        participants = participants.map { it.copy(isLocal = it.role == END_USER) },
        createdAt = createdAt,
        activeParticipants = activeParticipants.map { it.copy(isLocal = it.role == END_USER) },
        isOpen = status == ConversationResponse.STATUS_OPEN
    )

    private suspend fun <T> call(block: suspend () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: HttpException) {
        val message = e.response()?.errorBody()?.string()?.let { body ->
            runCatching { SmiJson.moshi.adapter(ErrorBody::class.java).fromJson(body)?.message }.getOrNull() ?: body
        } ?: e.message()
        logger.log(Level.WARNING, "Request failed: HTTP ${e.code()} $message")
        Result.Error(CustomException(message, e.code()))
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Request failed: ${e.message}")
        Result.Error(e)
    }

    private fun Result<*>.throwOnError() {
        if (this is Result.Error) throw exception
    }

    private fun retrofit2.Response<Unit>.unit() {
        if (!isSuccessful) throw HttpException(this)
    }

    /**
     * Adds the access token to every request; a request refused with 401 is sent once more with a
     * new token.
     */
    private inner class AuthorizationInterceptor : AbstractInterceptor() {
        override fun shouldIntercept(request: Request): Boolean = request.header(AUTHORIZATION) == null

        override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val auth = runBlocking { authorizationService.authorization() }
            val token = (auth as? Result.Success)?.data ?: return chain.proceed(request)
            val response = chain.proceed(request.newBuilder().header(AUTHORIZATION, AuthorizationService.bearer(token)).build())
            if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) return response
            response.close()
            val renewed = (runBlocking { authorizationService.reauthorize() } as? Result.Success)?.data
                ?: return chain.proceed(request)
            return chain.proceed(request.newBuilder().header(AUTHORIZATION, AuthorizationService.bearer(renewed)).build())
        }
    }

    companion object {
        private val TAG = RestService::class.java.name
        private const val AUTHORIZATION = "Authorization"
        private const val END_USER = "EndUser"
        const val DEFAULT_LIMIT = 100

        internal fun create(
            serviceAPI: URL,
            okHttpClient: OkHttpClient?,
            developerName: String,
            notificationTokenDomainDao: NotificationTokenDomainDao,
            conversationDomainDao: ConversationDomainDao,
            authorizationService: AuthorizationService
        ): RestService = RestService(
            serviceAPI, okHttpClient, developerName, notificationTokenDomainDao, conversationDomainDao, authorizationService
        )

        /**
         * Reads the entry payload of [response] (its JSON text), naming its type when the text
         * does not; the end user is the local sender.
         */
        fun toConversationEntry(response: ConversationEntrySerializedPayloadResponse, conversationId: UUID): ConversationEntry {
            @Suppress("UNCHECKED_CAST")
            val json = (SmiJson.moshi.adapter(Any::class.java).fromJson(response.payload) as? Map<String, Any?>)
                ?.toMutableMap() ?: mutableMapOf()
            json.putIfAbsent("entryType", response.entryType.name)
            val payload = SmiJson.moshi.adapter(EntryPayload::class.java).fromJsonValue(json)
                ?: throw IllegalArgumentException("Entry ${response.identifier} has no payload")
            val sender = response.sender.copy(isLocal = response.sender.role == END_USER)
            return CoreConversationEntry(
                senderDisplayName = response.senderDisplayName,
                conversationId = conversationId,
                sender = sender,
                payload = payload,
                entryType = response.entryType,
                identifier = response.identifier,
                transcriptedTimestamp = response.timestamp,
                timestamp = response.timestamp,
                status = ConversationEntryStatus.Sent
            )
        }
    }
}
