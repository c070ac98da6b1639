/*
 * Turns a message payload into a DatabaseMessageEntry by checking the concrete type of its
 * content. From that type it chooses the entry message type, the format type and the text to
 * store. Every path copies the payload's reply-to id and message reason. The two choices formats
 * set three locals and fall through to the final constructor call. Every other recognised format
 * returns directly, and any unrecognised content type throws NoWhenBranchMatchedException.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MessageMapper {

    public static final DatabaseMessageEntry map(String conversationId, EntryPayload.MessagePayload messagePayload) {
        // These three locals are assigned only by the two choices branches. Every other branch
        // returns or throws before the final return.
        Message.ConversationEntryMessageType conversationEntryMessageType;
        MessageFormat.FormatType formatType;
        String text;
        Intrinsics.checkNotNullParameter(conversationId, "");
        Intrinsics.checkNotNullParameter(messagePayload, "");
        // Read once and reused in each entry built below.
        String inReplyToMessageId = messagePayload.getAbstractMessage().getInReplyToMessageId();
        MessageFormat content = messagePayload.getAbstractMessage().getContent();
        // For example, a DisplayableOptionsFormat with text "Pick one" maps to ChoicesMessage,
        // Buttons and "Pick one".
        if (content instanceof ChoicesFormat.DisplayableOptionsFormat) {
            conversationEntryMessageType = Message.ConversationEntryMessageType.ChoicesMessage;
            formatType = ChoicesFormat.ChoicesFormatType.Buttons;
            text = ((ChoicesFormat.DisplayableOptionsFormat) content).getText();
        } else {
            // Quick replies share the ChoicesMessage type with buttons and differ only in format
            // type.
            if (content instanceof ChoicesFormat.QuickRepliesFormat) {
                conversationEntryMessageType = Message.ConversationEntryMessageType.ChoicesMessage;
                formatType = ChoicesFormat.ChoicesFormatType.QuickReplies;
                text = ((ChoicesFormat.QuickRepliesFormat) content).getText();
            } else {
                // Plain text keeps the format's own text.
                if (content instanceof StaticContentFormat.TextFormat) {
                    return new DatabaseMessageEntry(
                        conversationId,
                        Message.ConversationEntryMessageType.StaticContentMessage,
                        StaticContentFormat.StaticContentFormatType.Text,
                        ((StaticContentFormat.TextFormat) content).getText(),
                        inReplyToMessageId,
                        messagePayload.getMessageReason()
                    );
                }
                // A selections response stores null as its text.
                if (content instanceof ChoicesResponseFormat.ChoicesResponseSelectionsFormat) {
                    return new DatabaseMessageEntry(
                        conversationId,
                        Message.ConversationEntryMessageType.ChoicesResponseMessage,
                        ChoicesResponseFormat.ChoicesResponseFormatType.Selections,
                        null,
                        inReplyToMessageId,
                        messagePayload.getMessageReason()
                    );
                }

                // Rich links store an empty string as their text, not null as the response and
                // form formats do.
                if (content instanceof StaticContentFormat.RichLinkFormat) {
                    return new DatabaseMessageEntry(
                        conversationId,
                        Message.ConversationEntryMessageType.StaticContentMessage,
                        StaticContentFormat.StaticContentFormatType.RichLink,
                        "",
                        inReplyToMessageId,
                        messagePayload.getMessageReason()
                    );
                }
                // Web views also store an empty string as their text.
                if (content instanceof StaticContentFormat.WebViewFormat) {
                    return new DatabaseMessageEntry(
                        conversationId,
                        Message.ConversationEntryMessageType.StaticContentMessage,
                        StaticContentFormat.StaticContentFormatType.WebView,
                        "",
                        inReplyToMessageId,
                        messagePayload.getMessageReason()
                    );
                }

                // Attachments keep the format's own text.
                if (content instanceof StaticContentFormat.AttachmentsFormat) {
                    return new DatabaseMessageEntry(
                        conversationId,
                        Message.ConversationEntryMessageType.StaticContentMessage,
                        StaticContentFormat.StaticContentFormatType.Attachments,
                        ((StaticContentFormat.AttachmentsFormat) content).getText(),
                        inReplyToMessageId,
                        messagePayload.getMessageReason()
                    );
                }
                // Both form response formats store null as their text.
                if (content instanceof FormResponseFormat.InputsFormResponseFormat) {
                    return new DatabaseMessageEntry(
                        conversationId,
                        Message.ConversationEntryMessageType.FormResponseMessage,
                        FormResponseFormat.FormResponseFormatType.Inputs,
                        null,
                        inReplyToMessageId,
                        messagePayload.getMessageReason()
                    );
                }
                if (content instanceof FormResponseFormat.ResultFormResponseFormat) {
                    return new DatabaseMessageEntry(
                        conversationId,
                        Message.ConversationEntryMessageType.FormResponseMessage,
                        FormResponseFormat.FormResponseFormatType.Result,
                        null,
                        inReplyToMessageId,
                        messagePayload.getMessageReason()
                    );
                } else
                    if (content instanceof FormFormat.InputsFormat) {

                    return new DatabaseMessageEntry(
                        conversationId,
                        Message.ConversationEntryMessageType.FormMessage,
                        FormFormat.FormFormatType.Inputs,
                        null,
                        inReplyToMessageId,
                        messagePayload.getMessageReason()
                    );
                } else {
                    // Reached by any content type not matched above. Mapping a new MessageFormat
                    // subtype needs its own branch here, or it fails at runtime.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Reached only from the two choices branches, using the locals they set.
        return new DatabaseMessageEntry(conversationId, conversationEntryMessageType, formatType, text, inReplyToMessageId, messagePayload.getMessageReason());
    }
}
