/*
 * Binds a rich-link row: a LinkItem supplies the URL text and the title, which also serves as the
 * image's content description, and a FileAsset supplies the image file. Each setter records its
 * own dirty bit (0x1 for the link, 0x2 for the image) and requests a rebind, while invalidateAll
 * sets 0x4. executeBindings then updates only the views whose inputs changed. It reads through
 * null checks, so a missing link, title item or asset leaves the affected views with null values.
 * No observable fields are tracked, so onFieldChange never reports a change.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;

public class RichLinkItemBinding extends RichLinkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The chevron has an id but no expressions, so it is only mapped into slot 4 of the five-slot
    // array.
    sViewsWithIds.put(R.id.chevron_arrow, 4);
  }

  private long mDirtyFlags = -1;

  public RichLinkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RichLinkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Zero local fields are observed, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.richLinkContainer.setTag(null);
    this.linkUrl.setTag(null);
    this.linkImage.setTag(null);
    this.linkTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both the 0x5 and the 0x6 masks, so a full invalidation refreshes the text
        // and the image alike.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false without changing any state.
    if (BR.linkItem == variableId) {
      setLinkItem((LinkItem) variable);
    }
    else if (BR.richLinkImage == variableId) {
      setRichLinkImage((FileAsset) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinkItem(@Nullable LinkItem LinkItem) {
    this.mLinkItem = LinkItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.linkItem);
    super.requestRebind();
  }

  @Override
  public void setRichLinkImage(@Nullable FileAsset richLinkImage) {
    this.mRichLinkImage = richLinkImage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.richLinkImage);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String LinkItemTitle = null;
    String LinkItemUrl = null;
    LinkItem LinkItem= mLinkItem;
    File richLinkImageFile = null;
    FileAsset richLinkImage = mRichLinkImage;
    TitleItem.TitleLinkItem titleItem = null;

    // Link views refresh on bit 0x1 or 0x4. For example, after only setRichLinkImage the flags are
    // 0x2, and 0x2 & 0x5 = 0, so the URL and title stay as they were.
    if ((dirtyFlags & 0x5L) != 0) {

        if (LinkItem != null) {
          // read LinkItem.url
          LinkItemUrl = LinkItem.getUrl();
          // read LinkItem.titleItem
          titleItem = LinkItem.getTitleItem();
        }


        if (titleItem != null) {
          // read LinkItem.titleItem.title
          LinkItemTitle = titleItem.getTitle();
        }
    }
    // The image refreshes on bit 0x2 or 0x4. After only setLinkItem, 0x1 & 0x6 = 0, so the image
    // is not reloaded.
    if ((dirtyFlags & 0x6L) != 0) {

        if (richLinkImage != null) {
          // read richLinkImage.file
          richLinkImageFile = richLinkImage.getFile();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapters.setLinkUrl(this.linkUrl, LinkItemUrl);
        this.linkTitle.setText(LinkItemTitle);
      // The content description is only set when the build SDK level is at least 4.
      if (getBuildSdkInt() >= 4) {
        this.linkImage.setContentDescription(LinkItemTitle);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null file is still passed on when the asset is missing, tagged with
      // UIImageItemType.RichLink.
      ConversationBindingAdapters.setImage(this.linkImage, UIImageItemType.RichLink, richLinkImageFile);
    }
  }
}
