/*
 * Records one participant change, with a timestamp defaulting to zero; as a plain class, instances
 * compare by identity.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

class ParticipantChange(
    val id: String,
    val operation: ParticipantChangedOperation,
    val name: String,
    val timestamp: Long = 0
)
