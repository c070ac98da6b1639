/*
 * Declares the typed handle for the smi_inbound_url_preview layout. It holds the avatar, rich link
 * and footer nested bindings, the root and a frame container, plus bindable entry and view model
 * variables. Static factories inflate the layout or attach to an existing view, while concrete
 * subclasses supply the setters and rendering.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InboundUrlPreviewBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected app.ui.ConversationEntryBase.InboundUrlPreviewEntry mInboundUrlPreviewEntry;
  @Bindable
  protected ConversationViewModel mViewModel;
  // views
  public final InboundAvatarBinding avatar;
  /**
   * A nested binding for the rich link layout rather than a plain view.
   */
  public final RichLinkBinding richLink;
  public final ConstraintLayout rootView;
  public final InboundFooterBinding footer;
  public final FrameLayout layout;

  /**
   * Each argument lands in the field of the same name, so the caller's argument order must follow
   * this signature.
   */
  protected InboundUrlPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InboundAvatarBinding avatar, RichLinkBinding richLink, ConstraintLayout rootView,
      InboundFooterBinding footer, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.richLink = richLink;
    this.rootView = rootView;
    this.footer = footer;
    this.layout = layout;
  }

  public abstract void setViewModel(ConversationViewModel viewModel);

  public abstract void setInboundUrlPreviewEntry(
      app.ui.ConversationEntryBase.InboundUrlPreviewEntry inboundUrlPreviewEntry);

  public app.ui.ConversationEntryBase.InboundUrlPreviewEntry getInboundUrlPreviewEntry() {
    return mInboundUrlPreviewEntry;
  }

  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  public static InboundUrlPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so its registered binding adapters apply to the new
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundUrlPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, the parent only supplies layout params for the inflated root.
    return ViewDataBinding.<InboundUrlPreviewBinding>inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_url_preview, root, attachToRoot, component);
  }

  public static InboundUrlPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundUrlPreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<InboundUrlPreviewBinding>inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_url_preview, null, false, component);
  }

  public static InboundUrlPreviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundUrlPreviewBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from smi_inbound_url_preview.
    return (InboundUrlPreviewBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_url_preview);
  }
}
