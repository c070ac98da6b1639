/*
 * Base binding for the inbound quick-replies layout. It exposes the root view and two included
 * bindings, one for the choices list and one for the message. It declares three bindable inputs:
 * the conversation view model, the inbound message entry and a footer-visibility flag. Each input
 * is kept in a protected field with a plain getter and an abstract setter that a concrete subclass
 * implements. The static factories all resolve to the smi_inbound_quick_replies layout and cast
 * the result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InboundQuickRepliesBinding extends ViewDataBinding {
  /**
   * The included bindings are exposed so callers can reach their views directly; both are final
   * and assigned once in the constructor.
   */
  public final InboundChoicesListBinding inboundChoicesList;

  public final InboundMessageBinding2 inboundMessageBinding;

  public final ConstraintLayout rootView;

  /**
   * The three bindable fields are null until their setters run, and the getters return them as
   * stored without any check.
   */
  @Bindable
  protected ConversationViewModel mViewModel;

  @Bindable
  protected ConversationEntryBase.InboundMessageEntry mInboundMessageEntry;

  @Bindable
  protected Boolean mIsFooterVisible;

  protected InboundQuickRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, InboundChoicesListBinding inboundChoicesList,
      InboundMessageBinding2 inboundMessageBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.inboundChoicesList = inboundChoicesList;
    this.inboundMessageBinding = inboundMessageBinding;
  }

  public abstract void setViewModel(ConversationViewModel viewModel);

  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInboundMessageEntry(
      ConversationEntryBase.InboundMessageEntry inboundMessageEntry);

  public ConversationEntryBase.InboundMessageEntry getInboundMessageEntry() {
    return mInboundMessageEntry;
  }

  public abstract void setIsFooterVisible(Boolean isFooterVisible);

  public Boolean getIsFooterVisible() {
    return mIsFooterVisible;
  }

  public static InboundQuickRepliesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundQuickRepliesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (InboundQuickRepliesBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_replies, root, attachToRoot, component);
  }

  public static InboundQuickRepliesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundQuickRepliesBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given here, so the inflated view is not attached to any parent.
    return (InboundQuickRepliesBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_replies, null, false, component);
  }

  public static InboundQuickRepliesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundQuickRepliesBinding bind(View view,
      Object component) {
    // Reuses an existing view of this layout instead of inflating a new one.
    return (InboundQuickRepliesBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_replies);
  }
}
