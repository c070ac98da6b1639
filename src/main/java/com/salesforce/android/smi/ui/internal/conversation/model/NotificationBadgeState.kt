package com.salesforce.android.smi.ui.internal.conversation.model

/**
 * What the badge over a scrolled-back conversation shows: nothing, someone typing, or new messages.
 */
enum class NotificationBadgeState {
    None,
    Typing,
    NewMessages
}
