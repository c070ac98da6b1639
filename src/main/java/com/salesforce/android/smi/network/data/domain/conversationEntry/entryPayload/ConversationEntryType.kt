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
