// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AttachmentType {
    Image,
    Pdf,
    Unknown;

    companion object {
        /**
         * The type an attachment list takes from its first asset; no asset gives Unknown.
         */
        fun of(asset: FileAsset?): AttachmentType = when (asset) {
            is FileAsset.ImageAsset -> Image
            is FileAsset.PdfAsset -> Pdf
            else -> Unknown
        }
    }
}
