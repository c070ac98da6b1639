package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File

// PDF files go out as PDF attachments; everything else is sent as an image.
internal suspend fun sendAttachment(file: File, model: ConversationViewModel) {
    val ext: String = file.extension

    // The extension is uppercased and searched for the enum name, so any case matches; an empty
    // extension falls through to sendImage.
    when (ext.uppercase().contains(FileAsset.PdfAsset.PdfMimeType.PDF.name)) {
        true -> model.messagingConversationClient.sendPdf(file)
        false -> model.messagingConversationClient.sendImage(file)
    }
}
