/*
 * Declares the binding for the smi_message_search_avatar layout, holding the avatar image, its
 * container and overlay, the name text and a bindable MessageSearchEntry. MessageSearchItemBinding
 * keeps one of these in its avatar field. The static inflate and bind overloads look up the layout
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.android.smi.ui.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessageSearchAvatarBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final ConstraintLayout avatarContainer;

  public final ConstraintLayout avatarOverlay;

  public final TextView nameText;

  /**
   * The entry the layout reads; the getter returns it as it was last set and is null before any
   * set.
   */
  @Bindable
  protected ConversationEntryBase.MessageSearchEntry messageSearchEntry;

  /**
   * Fields are final and assigned once here from the views the implementation passes in.
   */
  protected MessageSearchAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout avatarContainer, ConstraintLayout avatarOverlay, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarOverlay = avatarOverlay;
    this.nameText = nameText;
  }

  /**
   * The implementation stores the entry and schedules the layout's update.
   */
  public abstract void setMessageSearchEntry(ConversationEntryBase.MessageSearchEntry messageSearchEntry);

  public ConversationEntryBase.MessageSearchEntry getMessageSearchEntry() {
    return messageSearchEntry;
  }

  public static MessageSearchAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding built for smi_message_search_avatar is a
    // MessageSearchAvatarBinding.
    return (MessageSearchAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_message_search_avatar, root, attachToRoot, component);
  }

  public static MessageSearchAvatarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchAvatarBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root is not attached and gets no layout params from one.
    return (MessageSearchAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_message_search_avatar, null, false, component);
  }

  public static MessageSearchAvatarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSearchAvatarBinding bind(View view, Object component) {
    // Expects a view inflated from smi_message_search_avatar.
    return (MessageSearchAvatarBinding)bind(component, view, R.layout.smi_message_search_avatar);
  }
}
