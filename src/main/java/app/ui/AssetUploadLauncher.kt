package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/** Passes [asset] to the attachment cache. */
private suspend inline fun ConversationRepository.launchAssetUpload(
    asset: FileAsset
) {
    // Suspends until the cache call returns, so the caller waits for it.
    attachmentCache.cache(asset)
}
