/*
 * Declares the binding contract for the rich link layout. It holds an icon, a container, URL and
 * title text views and a link image view, all fixed at construction, plus two bindable values: the
 * link item and an optional image asset. Subclasses implement both setters, which decide how those
 * values reach the views. The static inflate and bind helpers create or attach an instance for
 * smi_rich_link, and the short overloads pass the default data binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;
import com.salesforce.android.smi.ui.R;

public abstract class RichLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout richLinkContainer;

  @NonNull
  public final TextView linkUrl;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView linkTitle;

  /**
   * Null until setLinkItem is called; getLinkItem returns the stored reference as is.
   */
  @Bindable
  protected LinkItem mLinkItem;

  /**
   * Kept apart from the link item, so the image can be set or cleared on its own.
   */
  @Bindable
  protected FileAsset mRichLinkImage;

  protected RichLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout richLinkContainer, TextView linkUrl, ImageView linkImage,
      TextView linkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.richLinkContainer = richLinkContainer;
    this.linkUrl = linkUrl;
    this.linkImage = linkImage;
    this.linkTitle = linkTitle;
  }

  /**
   * Implementations are expected to track the change and schedule a rebind.
   */
  public abstract void setLinkItem(@Nullable LinkItem linkItem);

  @Nullable
  public LinkItem getLinkItem() {
    return mLinkItem;
  }

  public abstract void setRichLinkImage(@Nullable FileAsset richLinkImage);

  @Nullable
  public FileAsset getRichLinkImage() {
    return mRichLinkImage;
  }

  @NonNull
  public static RichLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant of inflate is deprecated.
   */
  @Deprecated
  @NonNull
  public static RichLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_rich_link; attachToRoot decides whether the new root joins root.
    return ViewDataBinding.<RichLinkBinding>inflateInternal(inflater, R.layout.smi_rich_link, root, attachToRoot, component);
  }

  @NonNull
  public static RichLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This variant of inflate is deprecated.
   */
  @Deprecated
  @NonNull
  public static RichLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent returns the rich link view unattached.
    return ViewDataBinding.<RichLinkBinding>inflateInternal(inflater, R.layout.smi_rich_link, null, false, component);
  }

  @NonNull
  public static RichLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This variant of bind is deprecated.
   */
  @Deprecated
  @NonNull
  public static RichLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from smi_rich_link for the cast to hold.
    return (RichLinkBinding)bind(component, view, R.layout.smi_rich_link);
  }
}
