// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core.internal

import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable
import androidx.paging.PagingData
import app.ui.ChatEvent
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.CustomException
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.util.safeToURI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

/**
 * One conversation of the [InternalCoreClient]. Entries are stored as Sending before they go out
 * and take the service's copy once sent; a refused entry is marked Error with the service's
 * answer. Pre-chat fields submitted before the conversation exists go out with its creation.
 */
internal class InternalConversationClient(
    override val conversationId: UUID,
    private val core: InternalCoreClient
) : ConversationClient {

    private val store = core.store
    private val restService = core.restService

    /**
     * Filled pre-chat fields waiting for the conversation to be created.
     */
    @Volatile
    private var pendingPreChatFields: List<PreChatField>? = null

    override val events: Flow<ChatEvent> =
        core.events.filter { it is ChatEvent.ConversationEvent && it.conversationId == conversationId }

    override fun getConversation(): Flow<Result<Conversation>> = flow {
        currentConversation()
        emitAll(store.conversations.readAsFlow(conversationId).map { Result.Success(it) })
    }

    /**
     * The stored conversation, else the service's, else a new local one.
     */
    override suspend fun currentConversation(): Conversation? {
        store.conversations.read(conversationId)?.let { return it }
        val remote = restService.getConversation(conversationId)
        (remote as? Result.Success)?.data?.firstOrNull()?.let { store.conversations.save(it) }
            ?: store.conversations.save(conversationId)
        return store.conversations.read(conversationId)
    }

    override suspend fun conversationEntries(): Result<List<ConversationEntry>> {
        currentConversation()
        val remote = restService.getConversationEntries(conversationId)
        if (remote is Result.Success) remote.data.forEach { core.handleEntry(it, live = false) }
        val local = store.entries(conversationId)
        return if (remote is Result.Error && local.isEmpty()) remote else Result.Success(local)
    }

    override fun conversationEntriesPaged(): Flow<Result<PagingData<ConversationEntry>>> = flow {
        conversationEntries()
        emitAll(store.entriesFlow(conversationId).map { Result.Success(PagingData.from(it.asReversed())) })
    }

    override suspend fun sendMessage(message: String): Result<ConversationEntry> {
        val id = newId()
        return send(entryOf(Message.StaticContentMessage(id, content = StaticContentFormat.TextFormat(message))))
    }

    override suspend fun sendImage(file: File): Result<ConversationEntry> {
        val id = newId()
        val asset = FileAsset.ImageAsset(newId(), file.name, null, id, imageMimeType(file)).apply { this.file = file }
        return send(entryOf(Message.StaticContentMessage(id, content = StaticContentFormat.AttachmentsFormat(null, listOf(asset)))))
    }

    override suspend fun sendPdf(file: File): Result<ConversationEntry> {
        val id = newId()
        val asset = FileAsset.PdfAsset(newId(), file.name, null, id).apply { this.file = file }
        return send(entryOf(Message.StaticContentMessage(id, content = StaticContentFormat.AttachmentsFormat(null, listOf(asset)))))
    }

    override suspend fun sendReply(reply: OptionItem): Result<ConversationEntry> {
        val title = when (reply) {
            is OptionItem.TypedOptionItem.TitleOptionItem -> reply.titleItem.title
            is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> reply.title
            is OptionItem.SelectionsOptionItem -> reply.title
        }
        val selection = OptionItem.SelectionsOptionItem(reply.optionId, reply.parentMessageId, title)
        return send(
            entryOf(
                Message.ChoicesResponseMessage(
                    newId(),
                    reply.parentMessageId,
                    ChoicesResponseFormat.ChoicesResponseSelectionsFormat(listOf(selection))
                )
            )
        )
    }

    /**
     * Answers the form with the values entered into its inputs.
     */
    override suspend fun sendForm(message: Message.FormMessage): Result<ConversationEntry> {
        val form = message.content as FormFormat.InputsFormat
        val values = form.sections.filterIsInstance<InputSection.SingleInputSection>().mapNotNull { it.input.toInputValue() }
        return send(
            entryOf(
                Message.FormResponseMessage(
                    newId(),
                    message.id,
                    FormResponseFormat.InputsFormResponseFormat(form.formTitle, values)
                )
            )
        )
    }

    override suspend fun sendTypingEvent(): Result<Unit> = restService.sendTypingIndicator(conversationId)

    /**
     * Acknowledges the entry as read; the conversation's inbound watermark moves to it.
     */
    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        when (val result = restService.sendReadAck(conversationId, conversationEntry.identifier)) {
            is Result.Error -> result
            else -> {
                store.conversationEntries.updateStatus(conversationEntry.entryId, ConversationEntryStatus.Read)
                store.conversations.updateInboundWatermark(conversationId, conversationEntry.entryId)
                Result.Success(CoreConversationEntry(conversationEntry).copy(status = ConversationEntryStatus.Read))
            }
        }

    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        send(CoreConversationEntry(conversationEntry).copy(status = ConversationEntryStatus.Sending, error = null))

    /**
     * Lets the app fill the hidden fields, then sends the form's filled fields: with
     * [createConversationOnSubmit] by creating the conversation now, else with the first message.
     */
    override suspend fun submitRemoteConfiguration(
        remoteConfiguration: RemoteConfiguration,
        createConversationOnSubmit: Boolean
    ): Result<Conversation> {
        val form = remoteConfiguration.forms.filterIsInstance<PreChatConfiguration>().firstOrNull()
        val hidden = form?.hiddenFormFields.orEmpty()
        val fields = form?.formFields.orEmpty() + (core.preChatValuesProvider?.setValues(hidden) ?: hidden)
        currentConversation()
        store.conversations.saveWith(conversationId, fields, remoteConfiguration.termsAndConditions)
        if (!createConversationOnSubmit) {
            pendingPreChatFields = fields
            return store.conversations.read(conversationId)?.let { Result.Success(it) } ?: Result.Empty
        }
        return when (val created = restService.createConversation(conversationId, fields)) {
            is Result.Success -> {
                pendingPreChatFields = null
                store.conversations.updatePreChatFields(conversationId, fields)
                store.conversations.read(conversationId)?.let { Result.Success(it) } ?: created
            }
            else -> created
        }
    }

    /**
     * Formats the URL of a templated web view with the values the app's provider sets.
     */
    suspend fun applyTemplatedUrlValues(payload: EntryPayload.MessagePayload) {
        val webView = (payload.abstractMessage.content as? StaticContentFormat.WebViewFormat)?.templatedWebView ?: return
        val provider = core.templatedUrlValuesProvider ?: return
        val filled = provider.setValues(webView)
        var url = filled.url?.toString() ?: return
        filled.pathParams.forEach { (name, value) -> url = url.replace("{$name}", URLEncoder.encode(value, "UTF-8")) }
        val query = filled.queryParams.entries.joinToString("&") { (name, value) ->
            URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        if (query.isNotEmpty()) url += (if ('?' in url) "&" else "?") + query
        webView.formattedUrl = URL(url)
        webView.isUrlFormatted = true
    }

    /** A message once handed over is sent through, even when the screen that sent it is left meanwhile. */
    private suspend fun send(entry: ConversationEntry): Result<ConversationEntry> = withContext(NonCancellable) { sendNow(entry) }

    private suspend fun sendNow(entry: ConversationEntry): Result<ConversationEntry> {
        currentConversation()
        store.conversationEntries.save(entry, true)
        val payload = entry.payload as EntryPayload.MessagePayload
        val preChatFields = pendingPreChatFields
        val content = payload.abstractMessage.content
        val asset = (content as? StaticContentFormat.AttachmentsFormat)?.attachments?.firstOrNull()
        val result = when (asset) {
            is FileAsset.ImageAsset -> restService.sendImageEntry(entry, asset, preChatFields)
            is FileAsset.PdfAsset -> restService.sendPdfEntry(entry, asset, preChatFields)
            null -> restService.sendMessage(payload, conversationId, preChatFields)
            else -> Result.Error(IllegalArgumentException("Unsupported attachment type ${asset.mimeType}"))
        }
        return when (result) {
            is Result.Success -> {
                pendingPreChatFields = null
                val sent = CoreConversationEntry(result.data).let { if (it.status < ConversationEntryStatus.Sent) it.copy(status = ConversationEntryStatus.Sent) else it }
                store.conversationEntries.save(sent, false)
                store.conversations.updateLastActivityTimestamp(conversationId, sent)
                Result.Success(sent)
            }
            is Result.Error -> {
                val error = result.exception
                store.conversationEntries.updateError(entry.entryId, error.message, (error as? CustomException)?.code)
                store.conversationEntries.updateStatus(entry.entryId, ConversationEntryStatus.Error)
                result
            }
            else -> Result.Error(IllegalStateException("No answer for entry ${entry.entryId}"))
        }
    }

    private fun entryOf(message: Message): ConversationEntry = CoreConversationEntry(
        senderDisplayName = LOCAL_SENDER,
        conversationId = conversationId,
        sender = CoreParticipant(subject = LOCAL_SENDER, isLocal = true, role = END_USER, displayName = LOCAL_SENDER),
        payload = EntryPayload.MessagePayload(message.id, message),
        entryType = ConversationEntryType.Message,
        identifier = message.id,
        status = ConversationEntryStatus.Sending
    )

    private fun Input.toInputValue(): InputValue? = when (this) {
        is Input.TextInput -> value?.takeIf { it.isNotEmpty() }?.let { text ->
            val typed = when (responseValueType) {
                Value.ValueType.IntegerValue -> text.toIntOrNull()?.let { Value.IntegerValue(it) }
                Value.ValueType.DoubleValue -> text.toDoubleOrNull()?.let { Value.DoubleValue(it) }
                Value.ValueType.UrlValue -> safeToURI(text)?.let { Value.UrlValue(it) }
                else -> null
            }
            InputValue.SingleInputValue(id, label, typed ?: Value.TextValue(text))
        }
        is Input.DatePickerInput -> value?.let { InputValue.SingleInputValue(id, label, Value.DateValue(it)) }
        is Input.SelectInput -> InputValue.SelectedOptionsInputValue(
            id, label, value.map { OptionItem.SelectionsOptionItem(it.optionId, it.parentMessageId, it.titleItem.title) }
        )
        is Input.OptionPickerInput -> InputValue.SelectedOptionsInputValue(
            id, label, listOfNotNull(value).map { OptionItem.SelectionsOptionItem(it.optionId, it.parentMessageId, it.titleItem.title) }
        )
    }

    private fun imageMimeType(file: File): String {
        val extension = file.extension.lowercase()
        return FileAsset.ImageAsset.ImageMimeType.values().firstOrNull { it.name.equals(extension, ignoreCase = true) }?.value
            ?: FileAsset.ImageAsset.ImageMimeType.JPEG.value
    }

    private fun newId(): String = UUID.randomUUID().toString()

    companion object {
        private const val LOCAL_SENDER = "Guest"
        private const val END_USER = "EndUser"
    }
}
