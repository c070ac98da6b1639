/*
 * Exposes a message's file attachments together with its text.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;

import java.util.List;

public interface MessageAttachments {

  List<FileAsset> getAttachments();

  String getMessageText();

}
