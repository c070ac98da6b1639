// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.JsonClass

/**
 * A message carried by a [EntryPayload.MessagePayload]. The JSON form names its kind in
 * "messageType"; each kind keeps its content under its own key (staticContent, choices, ...).
 */
@JsonClass(generateAdapter = true, generator = "sealed:messageType")
sealed interface Message {
    val id: String
    val inReplyToMessageId: String?
    val content: MessageFormat

    /**
     * The message this one answers, when it is known locally.
     */
    val reply: Message?
    val channelAddressIdentifier: String?
    val routingAttributes: Map<String, Any?>?
    var isNewMessagingSession: Boolean?
    val messageType: ConversationEntryMessageType

    @JsonClass(generateAdapter = false)
    enum class ConversationEntryMessageType {
        StaticContentMessage,
        ChoicesMessage,
        ChoicesResponseMessage,
        FormMessage,
        FormResponseMessage
    }

    @JsonClass(generateAdapter = true)
    data class StaticContentMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: StaticContentFormat,
        override val reply: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any?>? = null
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType
            get() = ConversationEntryMessageType.StaticContentMessage
    }

    @JsonClass(generateAdapter = true)
    data class ChoicesMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: ChoicesFormat,
        override val reply: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType
            get() = ConversationEntryMessageType.ChoicesMessage
    }

    @JsonClass(generateAdapter = true)
    data class ChoicesResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: ChoicesResponseFormat,
        override val reply: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType
            get() = ConversationEntryMessageType.ChoicesResponseMessage
    }

    @JsonClass(generateAdapter = true)
    data class FormMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormFormat,
        override val reply: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType
            get() = ConversationEntryMessageType.FormMessage
    }

    @JsonClass(generateAdapter = true)
    data class FormResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormResponseFormat,
        override val reply: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any?>? = null
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType
            get() = ConversationEntryMessageType.FormResponseMessage
    }
}
