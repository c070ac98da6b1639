/*
 * Exposes the icon, container, title and host views of the smi_web_view layout and one bindable
 * inbound web-view entry. The static inflate and bind overloads pass that layout id to
 * ViewDataBinding, which builds the concrete subclass. Callers then supply the entry through
 * setWebViewItem, whose implementation decides how the entry fills the four views.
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

import com.salesforce.android.smi.ui.R;

/**
 * Abstract binding for the smi_web_view layout. The views are fixed at construction, and a
 * subclass supplies setWebViewItem.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mHost;

  /**
   * Holds the entry last passed to setWebViewItem and returned by getWebViewItem; it is null until
   * one is set.
   */
  @Bindable
  protected ConversationEntryBase.InboundWebViewEntry mWebViewItem;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIcon, LinearLayout mContainer, TextView mTitle, TextView mHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIcon = mIcon;
    this.mContainer = mContainer;
    this.mTitle = mTitle;
    this.mHost = mHost;
  }

  public abstract void setWebViewItem(@Nullable ConversationEntryBase.InboundWebViewEntry webViewItem);

  @Nullable
  public ConversationEntryBase.InboundWebViewEntry getWebViewItem() {
    return mWebViewItem;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.smi_web_view,
      root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.smi_web_view, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from smi_web_view, since the layout id picks the
    // binding class.
    return (WebViewBinding)bind(component, view, R.layout.smi_web_view);
  }
}
