// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonClass

/**
 * The kind of a conversation entry; the constant names are the wire values of "entryType".
 */
@JsonClass(generateAdapter = false)
enum class ConversationEntryType {
    Message,
    TypingIndicator,
    TypingStartedIndicator,
    TypingStoppedIndicator,
    ParticipantChanged,
    RoutingResult,
    RoutingWorkResult,
    DeliveryAcknowledgement,
    ReadAcknowledgement,
    UnknownEntry
}
