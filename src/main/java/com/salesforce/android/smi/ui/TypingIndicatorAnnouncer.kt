/*
 * Hands each received typing indicator entry to the fragment for an accessibility announcement,
 * without filtering any entries itself.
 */
package com.salesforce.android.smi.ui

import app.ui.ConversationEntryBase
import kotlinx.coroutines.flow.FlowCollector

internal class TypingIndicatorAnnouncer(private val fragment: ConversationFragment) : FlowCollector<ConversationEntryBase.TypingIndicatorEntry> {
    override suspend fun emit(value: ConversationEntryBase.TypingIndicatorEntry) {
        fragment.announceForAccessibility(value)
    }
}
