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
