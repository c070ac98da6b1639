/*
 * Acts as a keep-or-drop predicate for conversation entries that also edits participant-change
 * payloads in place, removing every participant whose role is exactly Supervisor.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

internal fun removeSupervisorEntries(entry: ConversationEntry): Boolean {
    val payload = entry.payload
    var hasEntries = true
    if (payload is EntryPayload.ParticipantChangedPayload) {
        // The filtered copy replaces the payload's list, so the caller's entry is changed whatever
        // this returns.
        payload.entries = payload.entries.filter { participant ->
            participant.participant.role != "Supervisor"
        }.toMutableList()
        // Example: roles Agent and Supervisor leave one entry and return true; a lone Supervisor
        // leaves none and returns false. Other payloads return true untouched.
        hasEntries = payload.entries.isNotEmpty()
    }
    return hasEntries
}
