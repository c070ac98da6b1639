/*
 * Receives requests from attachment views to open a survey URL, show a file asset in a viewer, or
 * open a rich link item.
 */
package app.ui;

import android.net.Uri;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;

public interface AttachmentActionListener {
  void openSurvey(final Uri surveyUrl);

  void openFileViewer(FileAsset fileAsset);

  void openRichLink(final LinkItem linkItem);
}
