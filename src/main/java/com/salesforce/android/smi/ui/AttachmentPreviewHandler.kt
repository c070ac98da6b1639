/*
 * Routes a tapped attachment preview to a fragment action chosen by its subtype: URI, link or file
 * asset.
 */
package com.salesforce.android.smi.ui

import app.ui.AttachmentPreview

internal class AttachmentPreviewHandler(private val fragment: ConversationFragment) : suspend (AttachmentPreview) -> Unit {
    override suspend fun invoke(value: AttachmentPreview) {
        // Any other preview subtype falls to the empty else branch, and nothing happens.
        when (value) {
            is AttachmentPreview.UriPreview -> fragment.openSurvey(value.uri)
            is AttachmentPreview.LinkPreview -> fragment.openRichLink(value.item)
            is AttachmentPreview.FileAssetPreview -> fragment.openFileViewer(value.asset)
            else -> {}
        }
    }
}
