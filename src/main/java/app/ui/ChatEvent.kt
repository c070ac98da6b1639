/*
 * Models the events a chat screen consumes as a closed hierarchy: connection events from the
 * server-sent stream, events tied to one conversation, and failures. Conversation events carry
 * their conversation id, so consumers can route them without opening the payload.
 */
package app.ui

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import java.util.UUID

sealed class ChatEvent {

    data class Connection(val event: ServerSentEvent.Connection) : ChatEvent()

    /**
     * Subclasses pass `entry.conversationId`, so this id always matches the wrapped entry.
     */
    sealed class ConversationEvent(val conversationId: UUID) : ChatEvent() {
        data class MessageEvent(val entry: ConversationEntry) : ConversationEvent(entry.conversationId) {
            /**
             * Replaces the generated data-class string, using its own labels.
             */
            override fun toString(): String = "\u0269(IconCompatParcelizer=$entry)"
        }

        data class TypingEvent(val entry: ConversationEntry, val status: TypingIndicatorStatus) : ConversationEvent(entry.conversationId) {
            override fun toString(): String =
                "\u01c3(MediaBrowserCompatCustomActionResultReceiver=$entry, write=$status)"
        }
    }

    /**
     * If only a message is given, each instance builds a fresh exception with `DEFAULT_MESSAGE`,
     * so `message` and `exception.message` can differ.
     */
    data class FailureEvent(val message: String, val exception: Exception = Exception(DEFAULT_MESSAGE)) : ChatEvent() {

        override fun toString(): String = "\u0269(write=$message, IconCompatParcelizer=$exception)"

        companion object {
            const val DEFAULT_MESSAGE = "Unknown Exception"
        }
    }
}
