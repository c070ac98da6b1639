/*
 * Tells RecyclerView's DiffUtil when two conversation entries are the same row and when that row
 * must be rebound. Identity comes only from rowKey. Content equality compares the timestamp plus a
 * set of fields that exist only on certain entry, flag or payload types.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

object MessageDiffCallback : DiffUtil.ItemCallback<ConversationEntryBase>() {
    /**
     * DiffUtil calls areContentsTheSame only for pairs this returns true for, so rowKey must stay
     * stable for a row across list updates.
     */
    override fun areItemsTheSame(oldItem: ConversationEntryBase, newItem: ConversationEntryBase): Boolean =
        oldItem.rowKey == newItem.rowKey

    /**
     * Each clause casts both items with as?, so when neither item has that type both sides are
     * null and the clause passes. When only one item has it, its value is compared with null. For
     * attachments only the first attachment's file is checked: two entries with equal timestamps
     * whose second attachment differs count as unchanged. A false result makes DiffUtil report a
     * change and the row is rebound.
     */
    override fun areContentsTheSame(oldItem: ConversationEntryBase, newItem: ConversationEntryBase): Boolean =
        oldItem.timestamp == newItem.timestamp &&
                (oldItem as? ConversationEntryBase.OutboundMessageEntry)?.status ==
                (newItem as? ConversationEntryBase.OutboundMessageEntry)?.status &&
                (oldItem as? FlaggedRow)?.flagged == (newItem as? FlaggedRow)?.flagged &&
                (oldItem as? FlaggedRow)?.isRecent == (newItem as? FlaggedRow)?.isRecent &&
                (oldItem as? ConversationEntryBase.TypingIndicatorEntry)?.participants ==
                (newItem as? ConversationEntryBase.TypingIndicatorEntry)?.participants &&
                (oldItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.reply?.inReplyToMessageId ==
                (newItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.reply?.inReplyToMessageId &&
                ((oldItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
                        as? StaticContentFormat.AttachmentsFormat)?.attachments?.firstOrNull()?.file ==
                ((newItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
                        as? StaticContentFormat.AttachmentsFormat)?.attachments?.firstOrNull()?.file &&
                ((oldItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
                        as? StaticContentFormat.RichLinkFormat)?.image?.file ==
                ((newItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
                        as? StaticContentFormat.RichLinkFormat)?.image?.file &&
                ((oldItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
                        as? StaticContentFormat.WebViewFormat)?.templatedWebView?.formattedUrl ==
                ((newItem.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
                        as? StaticContentFormat.WebViewFormat)?.templatedWebView?.formattedUrl
}
