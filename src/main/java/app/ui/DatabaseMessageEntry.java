/*
 * Stores one message record: a required id, a message type and a format type that can be replaced
 * after construction, and optional text, content and reason. The two setters repeat the
 * constructor's null checks, so id and both types stay non-null for the object's whole life.
 * equals and hashCode are Object's, so two instances are equal only when they are the same object.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMessageEntry {
    private final String id;
    /**
     * messageType and formatType are not final, and they are the only fields that can change after
     * construction.
     */
    private Message.ConversationEntryMessageType messageType;
    private MessageFormat.FormatType formatType;
    private final String text;
    private final String content;
    private final MessageReason reason;

    /**
     * Only id, messageType and formatType pass through Intrinsics.checkNotNullParameter. text, content and
     * reason are stored as given.
     */
    public DatabaseMessageEntry(String id, Message.ConversationEntryMessageType messageType, MessageFormat.FormatType formatType, String text, String content, MessageReason reason) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(messageType, "");
        Intrinsics.checkNotNullParameter(formatType, "");
        this.id = id;
        this.messageType = messageType;
        this.formatType = formatType;
        // text, content and reason get no null check, so their getters can return null.
        this.text = text;
        this.content = content;
        this.reason = reason;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Applies the same Intrinsics.checkNotNullParameter call as the constructor, so the rule still holds
     * after a change.
     */
    public final void setMessageType(Message.ConversationEntryMessageType conversationEntryMessageType) {
        Intrinsics.checkNotNullParameter(conversationEntryMessageType, "");
        this.messageType = conversationEntryMessageType;
    }

    public final Message.ConversationEntryMessageType getMessageType() {
        return this.messageType;
    }

    public final MessageFormat.FormatType getFormatType() {
        return this.formatType;
    }

    /**
     * Null is rejected before the assignment, so a failed call leaves the previous formatType in
     * place.
     */
    public final void setFormatType(MessageFormat.FormatType formatType) {
        Intrinsics.checkNotNullParameter(formatType, "");
        this.formatType = formatType;
    }

    public final String getText() {
        return this.text;
    }

    public final String getContent() {
        return this.content;
    }

    public final MessageReason getReason() {
        return this.reason;
    }
}
