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
