/*
 * Sends one outgoing conversation entry through the REST service and records the outcome on the
 * stored entry. execute accepts only message payloads. Attachment messages go to the image or PDF
 * send after missing files are filled from the attachment cache, and other messages go through the
 * plain message send. On success markSent yields a copy of the entry with Sent status. On failure
 * onError stores error details and the Error status.
 */
package app.ui

import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.CustomException
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessagePayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import app.ui.iNi
import kotlinx.coroutines.CoroutineDispatcher

class EntrySendAction(
    private val entry: ConversationEntry,
    private val repository: ConversationRepository,
    private val prechatFields: List<PreChatField>,
    dispatcher: CoroutineDispatcher,
) : BaseRequestHandler<iNi, ConversationEntry>(dispatcher) {

    override suspend fun execute(): iNi {
        val payload = entry.payload
        // Precondition: any non-message payload throws here, before any download or network call.
        if (payload !is MessagePayload) {
            throw Exception("Expected a entryPayload of type: ${MessagePayload::class.java}")
        }
        val content = payload.abstractMessage.content

        // Handle sending attachments.
        if (content is AttachmentsFormat) {
            val type = content.attachmentType

            // Download attachment files that are missing.
            repository.attachments(entry)
                .map {
                    // Only attachments without a file trigger a download; existing files are kept.
                    // The list returned by map is discarded, so only the assignment has an effect.
                    it.file = it.file ?: repository.attachmentCache.downloadAttachment(it).data
                }

            // Only the first attachment in the content is sent; an empty list gives a null asset
            // and leads to the missing-file exception below.
            val asset = content.attachments.firstOrNull()
            if (asset?.file != null) {
                return when (type) {
                    // The cast relies on the asset's subtype matching attachmentType, so an Image
                    // type paired with a PDF asset would throw ClassCastException.
                    AttachmentType.Image -> repository.restService.sendImageEntry(entry, asset as FileAsset.ImageAsset, prechatFields)
                    AttachmentType.Pdf -> repository.restService.sendPdfEntry(entry, asset as FileAsset.PdfAsset, prechatFields)
                    else -> throw Exception("Invalid attachment type")
                }
            } else {
                throw Exception("Missing attachment file. Please send new attachment.")
            }

            // Handle messages without attachments.
        } else {
            return repository.restService.sendMessage(
                payload = entry.payload as MessagePayload,
                conversationId = entry.conversationId,
                preChatFields = prechatFields,
            )
        }
    }

    /**
     * The response value is not read; the result is a copy of the entry with only its status
     * changed to Sent.
     */
    override suspend fun markSent(response: iNi): ConversationEntry = CoreConversationEntry(entry).copy(
        status = ConversationEntryStatus.Sent,
    )

    override suspend fun onError(e: Exception) {
        super.onError(e)
        // Only CustomException supplies a code, so message and code are stored just for it, while
        // every error, this one included, still sets the stored status to Error afterwards.
        if(e is CustomException){
            repository.entryRepository.updateError(id = entry.entryId, message = e.message , code = e.code)
        }
        repository.entryRepository.updateStatus(entry.entryId, ConversationEntryStatus.Error)
    }

    override suspend fun processResult(result: ConversationEntry): ConversationEntry = result

}
