/*
 * Provides the two parts of a rich link: its image asset and its link item.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;

public interface RichLinkSource{

  FileAsset.ImageAsset.RichLinkImage getImage();

  LinkItem getLinkItem();

}
