/*
 * Picks one badge state from three inputs in a fixed priority: a hidden badge wins, then a typing
 * indicator with participants, then new messages, otherwise none.
 */
package com.salesforce.android.smi.ui.internal.conversation

import app.ui.ConversationEntryBase
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState

/**
 * Returns the desired state of the Notification Badge.
 */
internal fun notificationBadgeState(
    showBadge: Boolean,
    typingEntry: ConversationEntryBase.TypingIndicatorEntry?,
    hasNewMessages: Boolean,
): NotificationBadgeState = when {
    !showBadge -> NotificationBadgeState.None
    // A null typing entry, or one without participants, falls through; for example showBadge true,
    // typing with participants and new messages true gives Typing, not NewMessages.
    typingEntry?.hasParticipants == true -> NotificationBadgeState.Typing
    hasNewMessages -> NotificationBadgeState.NewMessages
    else -> NotificationBadgeState.None
}
