/*
 * Declares the binding for the smi_message_search_item layout, which shows one search result:
 * timestamp, author, content and status texts, two layout roots and a nested avatar binding. It
 * also declares three bindable variables, the search view model, a text string and the matched
 * entry. Each has an abstract setter and a getter that returns the stored field. The static
 * inflate and bind overloads resolve the layout through ViewDataBinding and fall back to
 * DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessageSearchItemBinding extends ViewDataBinding {
  public final TextView timestampText;

  public final TextView authorText;

  public final TextView contentText;

  /**
   * A nested binding rather than a view, so the avatar views and their own entry variable are
   * reached through its fields and setter.
   */
  public final MessageSearchAvatarBinding avatar;

  public final ConstraintLayout contentRoot;

  public final ConstraintLayout bodyRoot;

  public final TextView statusText;

  /**
   * Null until setViewModel is called; the getter returns whatever was last stored.
   */
  @Bindable
  protected MessageSearchViewModel viewModel;

  /**
   * A plain string variable, kept apart from the entry, that the layout can read directly.
   */
  @Bindable
  protected String text;

  /**
   * The same entry type that MessageSearchAvatarBinding binds.
   */
  @Bindable
  protected ConversationEntryBase.MessageSearchEntry messageSearchEntry;

  /**
   * Each argument is assigned once to its final field; the implementation decides which inflated
   * view fills each position.
   */
  protected MessageSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timestampText, TextView authorText, TextView contentText,
      MessageSearchAvatarBinding avatar, ConstraintLayout contentRoot, ConstraintLayout bodyRoot,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timestampText = timestampText;
    this.authorText = authorText;
    this.contentText = contentText;
    this.avatar = avatar;
    this.contentRoot = contentRoot;
    this.bodyRoot = bodyRoot;
    this.statusText = statusText;
  }

  public abstract void setViewModel(MessageSearchViewModel viewModel);

  public MessageSearchViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation stores the string and schedules a rebind.
   */
  public abstract void setText(String text);

  public String getText() {
    return text;
  }

  public abstract void setMessageSearchEntry(ConversationEntryBase.MessageSearchEntry messageSearchEntry);

  public ConversationEntryBase.MessageSearchEntry getMessageSearchEntry() {
    return messageSearchEntry;
  }

  public static MessageSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding built for smi_message_search_item is a
    // MessageSearchItemBinding.
    return (MessageSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_message_search_item, root, attachToRoot, component);
  }

  public static MessageSearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root is not attached and receives no parent layout params.
    return (MessageSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_message_search_item, null, false, component);
  }

  public static MessageSearchItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchItemBinding bind(View view, Object component) {
    // Expects a view inflated from smi_message_search_item.
    return (MessageSearchItemBinding)bind(component, view, R.layout.smi_message_search_item);
  }
}
