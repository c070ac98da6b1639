// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * transcriptedTimestamp is set once the service has recorded the entry; a local entry not yet
 * sent has none and is shown at its own timestamp.
 */
data class CoreConversationEntry(
    override val senderDisplayName: String,
    override val conversationId: UUID,
    override val sender: Participant,
    override val payload: EntryPayload,
    override val entryType: ConversationEntryType,
    override val identifier: String,
    val transcriptedTimestamp: Long? = null,
    override val timestamp: Long = System.currentTimeMillis(),
    override val status: ConversationEntryStatus = ConversationEntryStatus.Sending,
    override val error: NetworkError? = null
) : ConversationEntry {

    /**
     * Copies any entry, keeping the transcript time when it has one.
     */
    constructor(entry: ConversationEntry) : this(
        entry.senderDisplayName,
        entry.conversationId,
        entry.sender,
        entry.payload,
        entry.entryType,
        entry.identifier,
        (entry as? CoreConversationEntry)?.transcriptedTimestamp,
        entry.timestamp,
        entry.status,
        entry.error
    )

    override val entryId: String
        get() = payload.id
}
