// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonClass

/**
 * The content of a conversation entry. The JSON form names its kind in "entryType", which
 * EntryPayloadJsonAdapter uses to pick the subtype.
 */
@JsonClass(generateAdapter = true, generator = "sealed:entryType")
sealed class EntryPayload(entryType: ConversationEntryType) {
    abstract val id: String

    /**
     * Starts as the subtype's own type; the adapters overwrite it only when the JSON carries one.
     */
    var entryType: ConversationEntryType = entryType

    @JsonClass(generateAdapter = true)
    data class MessagePayload(
        override val id: String,
        val abstractMessage: Message,
        val messageReason: MessageReason? = null
    ) : EntryPayload(ConversationEntryType.Message) {
        /**
         * The message's content.
         */
        val content: MessageFormat
            get() = abstractMessage.content
    }

    @JsonClass(generateAdapter = true)
    data class TypingIndicatorPayload(
        override val id: String,
        val startedTimestamp: Long
    ) : EntryPayload(ConversationEntryType.TypingIndicator)

    @JsonClass(generateAdapter = true)
    data class TypingStartedIndicatorPayload(
        override val id: String,
        val timestamp: Long
    ) : EntryPayload(ConversationEntryType.TypingStartedIndicator)

    @JsonClass(generateAdapter = true)
    data class TypingStoppedIndicatorPayload(
        override val id: String,
        val timestamp: Long
    ) : EntryPayload(ConversationEntryType.TypingStoppedIndicator)

    @JsonClass(generateAdapter = true)
    data class ParticipantChangedPayload(
        override val id: String,
        var entries: List<ParticipantChangedEntry>
    ) : EntryPayload(ConversationEntryType.ParticipantChanged)

    @JsonClass(generateAdapter = true)
    data class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime
    ) : EntryPayload(ConversationEntryType.RoutingResult) {
        /**
         * True when the routing result carries a wait-time estimate.
         */
        var isEwtAvailable: Boolean = estimatedWaitTime.estimatedWaitTimeInSeconds != null
    }

    @JsonClass(generateAdapter = true)
    data class RoutingWorkResultPayload(
        override val id: String,
        val workType: RoutingWorkType
    ) : EntryPayload(ConversationEntryType.RoutingWorkResult)

    @JsonClass(generateAdapter = true)
    data class AcknowledgeDeliveryPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long
    ) : EntryPayload(ConversationEntryType.DeliveryAcknowledgement)

    @JsonClass(generateAdapter = true)
    data class AcknowledgeReadPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long
    ) : EntryPayload(ConversationEntryType.ReadAcknowledgement)

    @JsonClass(generateAdapter = true)
    data class UnknownEntryPayload(
        override val id: String
    ) : EntryPayload(ConversationEntryType.UnknownEntry)
}
