// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.ui.internal.conversation

/**
 * The banner shown above the conversation; None hides it.
 */
enum class BannerType {
    None,
    NetworkDisconnected,
    NetworkReconnecting,
    OutsideBusinessHours,
    EndConversation
}
