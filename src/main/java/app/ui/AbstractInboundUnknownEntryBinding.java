/*
 * Declares the typed handle for the smi_inbound_unknown_entry layout. It holds the views found in
 * that layout, the nested avatar binding and two bindable variables. Static factories inflate the
 * layout, or attach to an existing view, through the data binding runtime. Concrete subclasses
 * supply the setters and the rendering. Callers set the entry and the view model, and the runtime
 * later pushes them into the views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractInboundUnknownEntryBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected app.ui.ConversationEntryBase.InboundUnknownEntry mInboundUnknownEntry;
  @Bindable
  protected ConversationViewModel mViewModel;
  // views
  public final InboundAvatarBinding avatar;
  public final ImageView imageView;
  public final ConstraintLayout rootView;
  public final FrameLayout imageBackground;
  public final FrameLayout messageBodyContainer;
  public final TextView messageBody;
  public final ConstraintLayout messageContainer;

  /**
   * Argument order differs from field order: messageBody, messageContainer, imageBackground, then
   * messageBodyContainer. InboundUnknownEntryBinding passes slots 1, 4, 5 and 7 in that order;
   * since the two ConstraintLayouts and the two FrameLayouts share types, reordering parameters swaps
   * views without a compile error.
   */
  protected AbstractInboundUnknownEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InboundAvatarBinding avatar, ImageView imageView, ConstraintLayout rootView,
      TextView messageBody, ConstraintLayout messageContainer, FrameLayout imageBackground,
      FrameLayout messageBodyContainer) {
    // The local field count sizes the runtime's table of observed objects. The subclass passes how
    // many nested bindings it watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageView = imageView;
    this.rootView = rootView;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.imageBackground = imageBackground;
    this.messageBodyContainer = messageBodyContainer;
  }

  public abstract void setViewModel(ConversationViewModel viewModel);

  public abstract void setInboundUnknownEntry(app.ui.ConversationEntryBase.InboundUnknownEntry inboundUnknownEntry);

  public app.ui.ConversationEntryBase.InboundUnknownEntry getInboundUnknownEntry() {
    return mInboundUnknownEntry;
  }

  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  public static AbstractInboundUnknownEntryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters registered there apply to the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractInboundUnknownEntryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, the parent only
    // supplies layout params.
    return ViewDataBinding.<AbstractInboundUnknownEntryBinding>inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_entry, root, attachToRoot, component);
  }

  public static AbstractInboundUnknownEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractInboundUnknownEntryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the result is detached and carries no parent layout params.
    return ViewDataBinding.<AbstractInboundUnknownEntryBinding>inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_entry, null, false, component);
  }

  public static AbstractInboundUnknownEntryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractInboundUnknownEntryBinding bind(View view,
      Object component) {
    // The cast holds only when the view was inflated from smi_inbound_unknown_entry, because the
    // runtime resolves the binding by that layout id.
    return (AbstractInboundUnknownEntryBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_entry);
  }
}
