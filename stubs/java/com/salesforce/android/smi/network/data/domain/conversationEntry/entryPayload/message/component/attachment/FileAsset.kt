// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.squareup.moshi.JsonClass
import java.io.File

/**
 * A file attached to a message. The JSON form is told apart by its mimeType; [file] is the local
 * copy, once downloaded or picked, and is never sent.
 */
@JsonClass(generateAdapter = true, generator = "sealed:mimeType")
sealed class FileAsset {
    abstract val id: String
    abstract val name: String
    abstract val url: String?
    abstract val entryId: String?
    abstract val mimeType: String

    @Transient
    var file: File? = null

    open class ImageAsset(
        override val id: String,
        override val name: String,
        override val url: String?,
        override val entryId: String?,
        override val mimeType: String = ImageMimeType.JPEG.value
    ) : FileAsset() {

        enum class ImageMimeType(val value: String) {
            PNG("image/png"),
            GIF("image/gif"),
            BMP("image/bmp"),
            JPG("image/jpg"),
            JPEG("image/jpeg"),
            TIFF("image/tiff")
        }

        /**
         * The preview image of a rich link, with the link's description.
         */
        class RichLinkImage(
            id: String,
            name: String,
            url: String?,
            mimeType: String,
            val description: String?,
            entryId: String? = null
        ) : ImageAsset(id, name, url, entryId, mimeType)
    }

    class PdfAsset(
        override val id: String,
        override val name: String,
        override val url: String?,
        override val entryId: String?,
        override val mimeType: String = PdfMimeType.PDF.value
    ) : FileAsset() {

        enum class PdfMimeType(val value: String) {
            PDF("application/pdf")
        }
    }

    class UnknownAsset(
        override val id: String,
        override val name: String,
        override val url: String?,
        override val entryId: String?,
        override val mimeType: String
    ) : FileAsset()
}
