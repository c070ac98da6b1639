package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

/**
 * Binding for one message search result row: timestamp, author, content and status text plus a
 * nested avatar binding. Each of its three bound properties has its own setter in the subclass.
 */
public abstract class MessageSearchItemBinding extends BindingBase {
  public final TextView timestampText;

  public final TextView authorText;

  public final TextView contentText;

  /**
   * This is a nested binding for the included avatar layout, not a view, so its views are reached
   * through its own fields.
   */
  public final MessageSearchAvatarBinding avatar;

  public final RootView contentRoot;

  public final RootView bodyRoot;

  public final TextView statusText;

  @BoundProperty
  protected MessageSearchViewModel viewModel;

  @BoundProperty
  protected String text;

  @BoundProperty
  protected MessageSearchModels.MessageSearchEntry messageSearchEntry;

  protected MessageSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timestampText, TextView authorText, TextView contentText,
      MessageSearchAvatarBinding avatar, RootView contentRoot, RootView bodyRoot,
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

  public abstract void setText(String text);

  public String getText() {
    return text;
  }

  public abstract void setMessageSearchEntry(MessageSearchModels.MessageSearchEntry messageSearchEntry);

  /**
   * Null until setMessageSearchEntry has run.
   */
  public MessageSearchModels.MessageSearchEntry getMessageSearchEntry() {
    return messageSearchEntry;
  }

  public static MessageSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MessageSearchItemBinding) BindingBase.inflateInternal(inflater, R.layout.smi_message_search_item, root, attachToRoot, component);
  }

  public static MessageSearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, BindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MessageSearchItemBinding) BindingBase.inflateInternal(inflater, R.layout.smi_message_search_item, null, false, component);
  }

  public static MessageSearchItemBinding bind(View view) {
    return bind(view, BindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchItemBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must be the root of an smi_message_search_item
    // layout.
    return (MessageSearchItemBinding)bind(component, view, R.layout.smi_message_search_item);
  }
}
