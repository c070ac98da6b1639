/*
 * Converts a conversation entry's file assets into AuthToken2 records and back, and rich link
 * formats into DatabaseRichLink records and back. The asset subtype is not stored. On the way
 * back, toFileAsset passes the stored mime type through attachmentTypeOf, which picks Image, Pdf
 * or Unknown by exact string match. Rich links need no such choice: toDatabaseRichLink flattens
 * the image and link into one record, and toRichLinkFormat rebuilds both from it.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.ImageMimeType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.PdfAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.PdfAsset.PdfMimeType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.UnknownAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

// Maps attachments and rich links between their domain types and database types.

fun toAuthTokens(
    entryId: String,
    assets: List<FileAsset>
): List<AuthToken2> {
    // Every asset gets the same entryId. Order is kept, and an empty list yields an empty list.
    return assets.map { toAuthToken(entryId, it) }
}

/**
 * The stored entryId is the parameter, not the one the asset carries, so the caller decides which
 * entry owns the record.
 */
fun toAuthToken(entryId: String, asset: FileAsset): AuthToken2 {
    return AuthToken2(
        id = asset.id,
        name = asset.name,
        mimeType = asset.mimeType,
        url = asset.url,
        entryId = entryId
    )
}

/**
 * Matching uses ==, so it is exact and case-sensitive. A string equal to ImageMimeType.JPG.value
 * gives Image, while the same text in other casing or with parameters appended falls through to
 * Unknown.
 */
fun attachmentTypeOf(mimeType: String): AttachmentType {
    return when {
        mimeType == ImageMimeType.PNG.value ||
                mimeType == ImageMimeType.GIF.value ||
                mimeType == ImageMimeType.BMP.value ||
                mimeType == ImageMimeType.JPG.value ||
                mimeType == ImageMimeType.TIFF.value ||
                mimeType == ImageMimeType.JPEG.value -> AttachmentType.Image
        mimeType == PdfMimeType.PDF.value -> AttachmentType.Pdf
        else -> AttachmentType.Unknown
    }
}

fun toFileAsset(attachment: AuthToken2): FileAsset {
    // This when has no else branch, so adding a value to AttachmentType requires a branch here.
    // Because the subtype comes only from the mime type, an ImageAsset stored with a mime type
    // outside the image list comes back as an UnknownAsset.
    return when (attachmentTypeOf(attachment.mimeType)) {
        AttachmentType.Unknown -> {
            UnknownAsset(
                id = attachment.id,
                name = attachment.name,
                url = attachment.url,
                entryId = attachment.entryId,
                attachment.mimeType
            )
        }
        AttachmentType.Pdf -> {
            PdfAsset(
                id = attachment.id,
                name = attachment.name,
                url = attachment.url,
                entryId = attachment.entryId,
                attachment.mimeType
            )
        }
        AttachmentType.Image -> {
            ImageAsset(
                id = attachment.id,
                name = attachment.name,
                url = attachment.url,
                entryId = attachment.entryId,
                attachment.mimeType
            )
        }
    }
}

// -- Rich Links --
fun toRichLinkFormat(richLink: DatabaseRichLink, entryId: String): StaticContentFormat.RichLinkFormat {
    // The image takes its entryId from the stored row, while the format uses the parameter, so the
    // two can differ. The image name comes from the stored name, and the link title comes from title.
    return StaticContentFormat.RichLinkFormat(
        image = ImageAsset.RichLinkImage(
            id = richLink.imageId,
            name = richLink.name,
            url = richLink.assetUrl,
            mimeType = richLink.mimeType,
            description = richLink.description,
            entryId = richLink.parentEntryId
        ),
        linkItem = LinkItem(
            url = richLink.url,
            titleItem = TitleItem.TitleLinkItem(
                title = richLink.title,
            )
        ),
        entryId = entryId
    )
}

/**
 * Arguments are positional, so their order must match the DatabaseRichLink constructor, whose
 * fields toRichLinkFormat reads back by name. A null image url is stored as an empty string, so a
 * round trip turns null into empty. The image's own entryId is not stored; the parameter is.
 */
fun toDatabaseRichLink(
    entryId: String,
    image: ImageAsset.RichLinkImage,
    linkItem: LinkItem
): DatabaseRichLink {
    return DatabaseRichLink(
        image.id,
        linkItem.titleItem.title,
        linkItem.url,
        image.url.orEmpty(),
        image.mimeType,
        image.description,
        image.name,
        entryId,
    )
}
