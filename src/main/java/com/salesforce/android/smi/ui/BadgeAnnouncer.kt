/*
 * Flow collector that hands each notification badge state to the fragment for an accessibility
 * announcement, without filtering any of them itself.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import kotlinx.coroutines.flow.FlowCollector

internal class BadgeAnnouncer(private val fragment: ConversationFragment) : FlowCollector<NotificationBadgeState> {
    override suspend fun emit(value: NotificationBadgeState) {
        fragment.announceForAccessibility(value)
    }
}
