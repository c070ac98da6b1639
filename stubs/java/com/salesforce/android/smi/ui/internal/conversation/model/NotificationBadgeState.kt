// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.ui.internal.conversation.model

/**
 * What the badge over a scrolled-back conversation shows: nothing, someone typing, or new messages.
 */
enum class NotificationBadgeState {
    None,
    Typing,
    NewMessages
}
