// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.ui.internal.conversation.model

/**
 * Where an image is shown, which decides how it is sized and cropped.
 */
enum class UIImageItemType {
    InboundAttachment,
    OutboundAttachment,
    InputImageItem,
    RichLink,
    AttachmentViewerItem
}
