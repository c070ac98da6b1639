/*
 * Records one change to a conversation's participants: who changed, whether they were added,
 * removed or unknown, and the name to show. The client menu is optional and defaults to null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

data class ParticipantChangedEntry(
  val participant: CoreParticipant,
  val operation: ParticipantChangedOperation,
  val displayName: String,
  val menuMetadata: ParticipantClientMenu? = null
)
