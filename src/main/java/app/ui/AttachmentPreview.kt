/*
 * Puts the three sources an attachment preview can come from in one sealed type: a device Uri, a
 * chat FileAsset or a rich-link LinkItem. Callers can then match on them exhaustively.
 */
package app.ui

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

internal sealed class AttachmentPreview {
    class UriPreview(val uri: Uri) : AttachmentPreview()
    class FileAssetPreview(val asset: FileAsset) : AttachmentPreview()
    class LinkPreview(val item: LinkItem) : AttachmentPreview()
}
