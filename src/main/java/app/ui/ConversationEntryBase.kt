package app.ui

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import java.net.URL

/**
 * Conversation entries wrapped for display in the conversation list. Each wrapper keeps the
 * conversation it belongs to, a stable row key and the timestamp it is shown with; everything
 * else is delegated to the wrapped entry.
 */
sealed class ConversationEntryBase(
    entry: ConversationEntry,
    val conversation: Conversation
) : ConversationEntry by entry, TimedRow {

    /** Display name, falling back to the sender's role or subject when none is set. */
    override val senderDisplayName = if (entry.senderDisplayName.isBlank()) {
        entry.sender.role ?: entry.sender.subject
    } else {
        // Returned unformatted; senderLabel holds the formatted name.
        entry.senderDisplayName
    }

    /** Sender name formatted for display; falls back to the sender's role or subject when no display name is set. */
    val senderLabel: String? = when {
        entry.senderDisplayName.isBlank() -> entry.sender.role ?: entry.sender.subject
        else                                        -> ConversationBindingAdapters.formatDisplayName(entry.senderDisplayName)
    }

    /** Date-separator header. */
    class DateBreakEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        override val displayTimestamp: Long
    ) : ConversationEntryBase(entry, conversation) {
        /**
         * The type prefix keeps this header's key apart from the message row built from the same
         * entry identifier.
         */
        override val rowKey: String = "date-break-header-${entry.identifier}"
    }

    /** Bot search results; always counted as recent. */
    open class MessageSearchEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        override val displayTimestamp: Long
    ) : ConversationEntryBase(entry, conversation), FlaggedRow {
        override val rowKey: String = "message-search-${entry.identifier}"
        /**
         * Every new wrapper starts unflagged.
         */
        override var flagged: Boolean = false
        /**
         * Recent whatever the timestamps, unlike the 24-hour rule on the message entries.
         */
        override val isRecent: Boolean = true
    }

    /** Messages sent by the local user. */
    open class OutboundMessageEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        override val displayTimestamp: Long,
    ) : ConversationEntryBase(entry, conversation), FlaggedRow {
        /**
         * Starts false and is mutable, so it is set after construction.
         */
        var acknowledged: Boolean = false
        override val rowKey: String = "outbound-message-${entry.identifier}"
        override var flagged: Boolean = false
        // Recent while no more than 24 hours lie between the entry and its display time
        override val isRecent: Boolean get() = TimeFormatter.hoursBetween(timestamp, displayTimestamp) <= 24
    }

    /**
     * Shown at the entry's own timestamp, so its display time and entry time are the same value.
     */
    class OutboundAttachmentEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        private val attachments: List<FileAsset>,
        private val caption: String,
    ) : OutboundMessageEntry(entry, conversation, entry.timestamp), MessageAttachments {

        override val rowKey: String = "outbound-attachment-${entry.identifier}"
        override fun getAttachments() = attachments
        override fun getMessageText() = caption
    }

    class OutboundUrlPreviewEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        private val linkItem: LinkItem,
        private val image: FileAsset.ImageAsset.RichLinkImage
    ) : OutboundMessageEntry(entry, conversation, entry.timestamp), RichLinkSource {

        override val rowKey: String = "outbound-url-preview-${entry.identifier}"
        override fun getLinkItem() = linkItem
        override fun getImage() = image
    }

    /**
     * Unlike the other outbound subtypes, this takes its display time from the caller rather than
     * from the entry's timestamp.
     */
    class OutboundFormResponseEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        displayTimestamp: Long,
    ) : OutboundMessageEntry(entry, conversation, displayTimestamp) {

        override val rowKey: String = "outbound-form-response-${entry.identifier}"
    }

    /** Messages received from other participants. */
    open class InboundMessageEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        override val displayTimestamp: Long
    ) : ConversationEntryBase(entry, conversation), FlaggedRow {
        var acknowledged: Boolean = false
        override val rowKey: String = "inbound-message-${entry.identifier}"
        override var flagged: Boolean = false
        // Recent while no more than 24 hours lie between the entry and its display time
        override val isRecent: Boolean get() = TimeFormatter.hoursBetween(timestamp, displayTimestamp) <= 24
    }

    /**
     * The footer may be null, which is its default.
     */
    class InboundAttachmentsEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        private val attachments: List<FileAsset>,
        private val caption: String,
        val footer: String? = null,
    ) : InboundMessageEntry(entry, conversation, entry.timestamp), MessageAttachments {

        override val rowKey: String = "inbound-attachments-${entry.identifier}"
        override fun getAttachments() = attachments
        override fun getMessageText() = caption
    }

    class InboundUrlPreviewEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        private val linkItem: LinkItem,
        private val image: FileAsset.ImageAsset.RichLinkImage
    ) : InboundMessageEntry(entry, conversation, entry.timestamp), RichLinkSource {

        override val rowKey: String = "inbound-url-preview-${entry.identifier}"
        override fun getLinkItem() = linkItem
        override fun getImage() = image
    }

    /**
     * The URL may be null; the title is always set.
     */
    class InboundWebViewEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        val url: URL?,
        val title: String,
    ) : InboundMessageEntry(entry, conversation, entry.timestamp) {

        override val rowKey: String = "inbound-web-view-${entry.identifier}"
    }

    /**
     * Catch-all for inbound entries of no known type, shown at the entry's own timestamp.
     */
    class InboundUnknownEntry(entry: ConversationEntry, conversation: Conversation) : InboundMessageEntry(
        entry, conversation, entry.timestamp
    ) {

        override val rowKey: String = "inbound-unknown-entry-${entry.identifier}"
    }

    class OutboundUnknownEntry(entry: ConversationEntry, conversation: Conversation) : OutboundMessageEntry(
        entry, conversation, entry.timestamp) {

        override val rowKey: String = "outbound-unknown-entry-${entry.identifier}"
    }

    /** Header shown when the conversation's participants change. */
    class ParticipantChangedHeaderEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        override val displayTimestamp: Long
    ) : ConversationEntryBase(entry, conversation) {
        override val rowKey: String = "participant-changed-header-${entry.identifier}"
    }

    class PreChatSubmissionEntry(
        entry: ConversationEntry, conversation: Conversation
    ) : OutboundMessageEntry(entry, conversation, entry.timestamp) {

        /**
         * Fixed key, so only one pre-chat submission row can sit in a list without a key clash.
         */
        override val rowKey: String = "pre-chat-submission-card"
        /**
         * Never recent, whatever the gap between its timestamps.
         */
        override val isRecent: Boolean = false
    }

    class SystemMessageEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        override val displayTimestamp: Long
    ) : ConversationEntryBase(entry, conversation) {
        override val rowKey: String = "system-message-${entry.identifier}"
    }

    class TypingIndicatorEntry(
        entry: ConversationEntry,
        conversation: Conversation,
        openedTimestamp: Long,
        val participants: LinkedHashMap<String, String> = linkedMapOf(),
    ) : InboundMessageEntry(entry, conversation, openedTimestamp) {
        /**
         * The exposed display time is the entry's own timestamp, not the openedTimestamp passed to
         * the parent constructor.
         */
        override val displayTimestamp: Long = timestamp
        /**
         * Fixed key, so a list can hold only one typing indicator row; a second one would share
         * this key.
         */
        override val rowKey: String = "typing-indicator"
        /**
         * Mutable and starts false, replacing the inherited 24-hour check, so callers decide when
         * the indicator counts as recent.
         */
        override var isRecent: Boolean = false

        /** True when the map holds at least one participant. */
        val hasParticipants: Boolean = participants.isNotEmpty()
    }
}

/** What every row of the conversation list has: the time it is shown with and a key that stays the same. */
interface TimedRow {
    val displayTimestamp: Long
    val rowKey: String
}

/** A message row: flagged when it ends a run of messages, and recent or not. */
interface FlaggedRow : TimedRow {
    var flagged: Boolean
    val isRecent: Boolean
}
