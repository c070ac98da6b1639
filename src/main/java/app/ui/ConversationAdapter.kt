/*
 * Maps conversation entries to row layouts, view holders and bind calls for a RecyclerView
 * delegate. The layout resource id returned by layoutFor is used directly as the view type.
 * createViewHolder turns that id back into a holder, and bind casts the holder to the type that id
 * produced, so the three when blocks must stay in step or bind throws ClassCastException.
 * List-change callbacks pass straight through to the supplied observer, and message rows are
 * announced to accessibility services after binding when they are recent.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

/**
 * Just a map of entries to ViewHolders
 */
class ConversationAdapter(
    private val model: ConversationViewModel,
    private val listObserver: EntryListObserver
) : EntryAdapterDelegate {
    /**
     * One pool owned by the adapter and handed to every list-picker and quick-reply bind, so all
     * those rows receive the same pool instance.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Any entry that is not a ConversationEntryBase fails the cast. The view type is the layout
     * id, for example R.layout.smi_system_message for a SystemMessageEntry.
     */
    override fun getItemType(entry: Any): Int {
        return layoutFor(entry as ConversationEntryBase)
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        entry: Any
    ) {
        // Same cast rule as getItemType, and the holder must be the one createViewHolder built for
        // this entry's layout id.
        bind(holder, entry as ConversationEntryBase)
    }

    @LayoutRes
    fun layoutFor(vr: ConversationEntryBase): Int {
        return when (vr) {
            is ConversationEntryBase.TypingIndicatorEntry -> R.layout.smi_typing_indicator
            is ConversationEntryBase.PreChatSubmissionEntry -> R.layout.smi_prechat_submission_card
            is ConversationEntryBase.InboundUrlPreviewEntry -> R.layout.smi_inbound_url_preview
            is ConversationEntryBase.OutboundUrlPreviewEntry -> R.layout.smi_outbound_url_preview
            is ConversationEntryBase.InboundUnknownEntry -> R.layout.smi_inbound_unknown_entry
            is ConversationEntryBase.OutboundUnknownEntry -> R.layout.smi_outbound_unknown_entry
            is ConversationEntryBase.InboundWebViewEntry -> R.layout.smi_inbound_web_view
            is ConversationEntryBase.InboundAttachmentsEntry -> {
                // Only the first attachment decides the layout, and it must exist and be a
                // FileAsset or this line throws. An image or PDF first asset gets the full
                // attachments row, and any other FileAsset gets the unknown attachment row.
                val asset = vr.attachments[0] as FileAsset
                when (asset) {
                    is FileAsset.ImageAsset, is FileAsset.PdfAsset -> R.layout.smi_inbound_attachments
                    else -> R.layout.smi_inbound_unknown_attachment
                }
            }
            is ConversationEntryBase.OutboundAttachmentEntry -> R.layout.smi_outbound_image_attachment
            is ConversationEntryBase.OutboundFormResponseEntry -> R.layout.smi_outbound_form_response
            is ConversationEntryBase.OutboundMessageEntry -> R.layout.smi_outbound_message
            is ConversationEntryBase.InboundMessageEntry -> {
                // A payload that is not a message payload, or a message with no content, falls
                // through to the plain inbound message layout, the same one TextFormat gets.
                val message = (vr.payload as? EntryPayload.MessagePayload)?.abstractMessage
                val messageFormat = message?.content
                // bind repeats this exact dispatch on the same fields, so a format added here
                // needs a matching branch there, or its holder will be cast to the wrong class.
                when (messageFormat) {
                    is ChoicesFormat.DisplayableOptionsFormat -> R.layout.smi_inbound_list_picker
                    is ChoicesFormat.QuickRepliesFormat -> R.layout.smi_inbound_quick_replies
                    is StaticContentFormat.TextFormat -> R.layout.smi_inbound_message
                    is FormFormat.InputsFormat -> R.layout.smi_inbound_form_message
                    else -> R.layout.smi_inbound_message
                }
            }
            is ConversationEntryBase.DateBreakEntry -> R.layout.smi_date_break_header
            is ConversationEntryBase.ParticipantChangedHeaderEntry -> R.layout.smi_participant_changed
            is ConversationEntryBase.SystemMessageEntry -> R.layout.smi_system_message
            else -> R.layout.smi_entry_placeholder
        }
    }

    /**
     * viewType is always a layout id from layoutFor, and each id maps to one holder class, for
     * example R.layout.smi_inbound_list_picker to ChoicesViewHolder. Any id not listed, including
     * the placeholder layout, builds a ToggleViewHolder.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.smi_typing_indicator -> ButtonViewHolder.FACTORY.create(parent)
            R.layout.smi_prechat_submission_card -> ConversationViewHolder.FACTORY.create(parent)
            R.layout.smi_inbound_url_preview -> LinkViewHolder.factory.create(parent)
            R.layout.smi_outbound_url_preview -> LinkPreviewViewHolder.factory.create(parent)
            R.layout.smi_inbound_web_view -> TimestampViewHolder.factory.create(parent)
            R.layout.smi_inbound_attachments -> AttachmentsViewHolder.factory.create(parent)
            // This row also comes from an InboundAttachmentsEntry, which is why bind checks for
            // ReadReceiptViewHolder before casting to AttachmentsViewHolder.
            R.layout.smi_inbound_unknown_attachment -> ReadReceiptViewHolder.factory.create(parent)
            R.layout.smi_outbound_image_attachment -> FileViewHolder.factory.create(parent)
            R.layout.smi_outbound_form_response -> DeliveryViewHolder.factory.create(parent)
            R.layout.smi_outbound_message -> TextViewHolder.factory.create(parent)
            R.layout.smi_inbound_form_message -> FormMessageViewHolder.factory.create(parent)
            // Reached both by TextFormat messages and by inbound messages with any other or
            // missing content.
            R.layout.smi_inbound_message -> TextMessageViewHolder.factory.create(parent)
            R.layout.smi_inbound_list_picker -> ChoicesViewHolder.factory.create(parent)
            R.layout.smi_inbound_quick_replies -> QuickRepliesViewHolder.factory.create(parent)
            R.layout.smi_date_break_header -> DateBreakHeaderViewHolder.factory.create(parent)
            R.layout.smi_participant_changed -> EntryViewHolder.FACTORY.create(parent)
            R.layout.smi_system_message -> FieldViewHolder.FACTORY.create(parent)
            R.layout.smi_inbound_unknown_entry -> StatusViewHolder.factory.create(parent)
            R.layout.smi_outbound_unknown_entry -> SystemViewHolder.factory.create(parent)
            else -> ToggleViewHolder.create(parent)
        }
    }

    /**
     * Dispatches on the entry type again and casts the holder to the class createViewHolder made
     * for that entry's layout, so a mismatch throws ClassCastException. Message rows announce
     * themselves after binding, subject to the recency check in announce.
     */
    fun bind(holder: RecyclerView.ViewHolder, vr: ConversationEntryBase) {
        when (vr) {
            is ConversationEntryBase.TypingIndicatorEntry -> {
                (holder as ButtonViewHolder).bind(vr)
            }
            is ConversationEntryBase.PreChatSubmissionEntry -> {
                (holder as ConversationViewHolder).bind(model)
            }
            is ConversationEntryBase.InboundUnknownEntry -> {
                (holder as StatusViewHolder).bind(vr, model)
            }
            is ConversationEntryBase.OutboundUnknownEntry -> {
                (holder as SystemViewHolder).bind(vr, model)
            }
            is ConversationEntryBase.InboundUrlPreviewEntry -> {
                (holder as LinkViewHolder).bind(vr, model)
            }
            is ConversationEntryBase.OutboundUrlPreviewEntry -> {
                (holder as LinkPreviewViewHolder).bind(vr, model)
            }
            is ConversationEntryBase.InboundWebViewEntry -> {
                (holder as TimestampViewHolder).bind(vr, model)
            }
            is ConversationEntryBase.InboundAttachmentsEntry -> {
                // layoutFor gives a first asset that is neither an image nor a PDF the unknown
                // attachment row, whose holder is a ReadReceiptViewHolder.
                if (holder is ReadReceiptViewHolder) {
                    holder.bind(vr)
                } else {
                    (holder as AttachmentsViewHolder).bind(vr, model)
                }
            }
            is ConversationEntryBase.OutboundAttachmentEntry -> {
                (holder as FileViewHolder).bind(vr, model)
            }
            is ConversationEntryBase.OutboundFormResponseEntry -> {
                (holder as DeliveryViewHolder).bind(vr, model)
            }
            is ConversationEntryBase.OutboundMessageEntry -> {
                // The sending announcement uses a fixed string with no sender name, unlike the
                // received announcements below, which format in senderDisplayName.
                val wv = holder as TextViewHolder
                wv.bind(model, vr)
                announce(
                    wv.view(),
                    vr,
                    wv.view().context.getString(R.string.smi_message_sending_event_accessibility)
                )
            }
            is ConversationEntryBase.InboundMessageEntry -> {
                // Reads the payload exactly as layoutFor does, so a non-message payload gives a
                // null message and null content.
                val message = (vr.payload as? EntryPayload.MessagePayload)?.abstractMessage
                val messageFormat = message?.content
                // This is the same format dispatch as layoutFor. TextFormat, unknown formats and
                // non-message payloads all reach TextMessageViewHolder.
                when (messageFormat) {
                    is ChoicesFormat.DisplayableOptionsFormat -> {
                        val wm = holder as ChoicesViewHolder
                        // The adapter's shared viewPool is passed in, and QuickRepliesViewHolder
                        // below gets the same instance.
                        wm.bind(model, vr, viewPool)
                        announce(
                            wm.view(),
                            vr,
                            wm.view().context.getString(
                                R.string.smi_message_received_event_accessibility,
                                vr.senderDisplayName
                            )
                        )
                    }
                    is ChoicesFormat.QuickRepliesFormat -> {
                        val wn = holder as QuickRepliesViewHolder
                        wn.bind(model, vr, viewPool)
                        announce(
                            wn.view(),
                            vr,
                            wn.view().context.getString(
                                R.string.smi_message_received_event_accessibility,
                                vr.senderDisplayName
                            )
                        )
                    }
                    is FormFormat.InputsFormat -> {
                        val wl = holder as FormMessageViewHolder
                        wl.bind(vr, model)
                        announce(
                            wl.view(),
                            vr,
                            wl.view().context.getString(
                                R.string.smi_message_received_event_accessibility,
                                vr.senderDisplayName
                            )
                        )
                    }
                    else -> {
                        val wj = holder as TextMessageViewHolder
                        wj.bind(vr, model)
                        announce(
                            wj.view(),
                            vr,
                            wj.view().context.getString(
                                R.string.smi_message_received_event_accessibility,
                                vr.senderDisplayName
                            )
                        )
                    }
                }
            }
            is ConversationEntryBase.DateBreakEntry -> {
                (holder as DateBreakHeaderViewHolder).bind(vr.timestamp, true)
            }
            is ConversationEntryBase.ParticipantChangedHeaderEntry -> {
                val wb = holder as EntryViewHolder
                wb.bind(vr)
                // The announcement reuses the view's contentDescription after binding. If the
                // binding left it null, nothing is announced.
                announce(wb.view(), vr, wb.view().contentDescription)
            }
            is ConversationEntryBase.SystemMessageEntry -> {
                val wh = holder as FieldViewHolder
                wh.bind(vr)
                // Same rule as above: a null contentDescription means no announcement.
                announce(wh.view(), vr, wh.view().contentDescription)
            }
            else -> {
                (holder as ToggleViewHolder).toggle()
            }
        }
    }

    /**
     * Forwarded unchanged to listObserver, with wps passed through as given.
     */
    override fun itemsInserted(types: List<Any?>, wps: Pair<Int, Int>) = listObserver.itemsInserted(
        types,
        wps
    )

    override fun visibleItemsChanged(types: List<Any?>) = listObserver.visibleItemsChanged(types)

    /**
     * Announces only when TimeFormatter.isRecent accepts the entry's timestamp and the text is
     * non-null. Entries it rejects stay silent each time their rows are rebound, for example while
     * scrolling.
     */
    private fun announce(
        view: View,
        vr: ConversationEntryBase,
        sequence: CharSequence?
    ) {
        if (TimeFormatter.isRecent(vr.timestamp) && sequence != null) {
            view.announceForAccessibility(sequence)
        }
    }
}
