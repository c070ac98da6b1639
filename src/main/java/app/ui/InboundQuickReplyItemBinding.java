/*
 * Base binding for a single quick-reply item layout, which holds one button. It declares three
 * bindable inputs: an action callback, an inbound message entry and an option item. Each is kept
 * in a protected field with a getter and an abstract setter that a concrete subclass implements.
 * The static inflate and bind methods all resolve to the smi_inbound_quick_reply_item layout and
 * cast the result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InboundQuickReplyItemBinding extends ViewDataBinding {
  public final Button button;

  /**
   * The callback, entry and option item start as null and hold whatever was last set; this class
   * does no checks on them.
   */
  @Bindable
  protected ActionCallback2 mActionCallback;

  @Bindable
  protected ConversationEntryBase.InboundMessageEntry mInboundMessageEntry;

  @Bindable
  protected OptionItem mOptionItem;

  /**
   * The button is the only view exposed; it is final and assigned once here.
   */
  protected InboundQuickReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setActionCallback(ActionCallback2 actionCallback);

  public ActionCallback2 getActionCallback() {
    return mActionCallback;
  }

  public abstract void setInboundMessageEntry(
      ConversationEntryBase.InboundMessageEntry inboundMessageEntry);

  public ConversationEntryBase.InboundMessageEntry getInboundMessageEntry() {
    return mInboundMessageEntry;
  }

  public abstract void setOptionItem(OptionItem optionItem);

  public OptionItem getOptionItem() {
    return mOptionItem;
  }

  public static InboundQuickReplyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundQuickReplyItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overloads take an explicit binding component, while the others pass
    // DataBindingUtil's default component.
    return (InboundQuickReplyItemBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_reply_item, root, attachToRoot, component);
  }

  public static InboundQuickReplyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundQuickReplyItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated view is not attached to any parent.
    return (InboundQuickReplyItemBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_reply_item, null, false, component);
  }

  public static InboundQuickReplyItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundQuickReplyItemBinding bind(View view,
      Object component) {
    return (InboundQuickReplyItemBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_reply_item);
  }
}
