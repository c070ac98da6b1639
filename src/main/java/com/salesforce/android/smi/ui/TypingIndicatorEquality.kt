/*
 * Treats two typing indicator entries as equal when their hasParticipants flags match, whatever
 * their other fields hold.
 */
package com.salesforce.android.smi.ui

import app.ui.ConversationEntryBase

internal object TypingIndicatorEquality : (ConversationEntryBase.TypingIndicatorEntry?,
                                           ConversationEntryBase.TypingIndicatorEntry?
) -> Boolean {
    /**
     * Nulls compare through safe calls: two nulls are equal, but a null and an entry whose flag is
     * false differ, because null is not equal to false.
     */
    override fun invoke(
        p1: ConversationEntryBase.TypingIndicatorEntry?,
        p2: ConversationEntryBase.TypingIndicatorEntry?
    ): Boolean = p1?.hasParticipants == p2?.hasParticipants
}
