// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.dto.response

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/**
 * A conversation as the service lists it; status is "Open" or "Closed".
 */
data class ConversationResponse(
    val conversationId: UUID,
    val createdAt: Long? = null,
    val lastActivityTimestamp: Long = 0,
    val participants: List<CoreParticipant> = emptyList(),
    val activeParticipants: List<CoreParticipant> = emptyList(),
    val status: String = STATUS_OPEN
) {
    companion object {
        const val STATUS_OPEN = "Open"
    }
}

/**
 * The answer to a query for conversations.
 */
data class ConversationsQueryResponse(
    val conversations: List<ConversationResponse>
)
