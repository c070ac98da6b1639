/*
 * Declares the views of the system-message row layout, smi_system_message, namely a separator and
 * the message text, plus a bindable ConversationEntryBase entry. setEntry is abstract, so how the
 * entry reaches the text is up to a concrete subclass, and getEntry returns the stored field. The
 * inflate and bind overloads create or attach an instance from that layout, using
 * DataBindingUtil's default component when none is given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final TextView messageText;

  /**
   * Stays null until a subclass setter assigns it.
   */
  @Bindable
  protected ConversationEntryBase mEntry;

  protected SystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View separator, @NonNull TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.messageText = messageText;
  }

  public abstract void setEntry(@Nullable ConversationEntryBase entry);

  @Nullable
  public ConversationEntryBase getEntry() {
    return mEntry;
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form does the inflation; the three-argument overload ends up here and the
    // single-argument one in the parentless variant.
    return ViewDataBinding.<SystemMessageBinding>inflateInternal(inflater, R.layout.smi_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SystemMessageBinding>inflateInternal(inflater, R.layout.smi_system_message, null, false, component);
  }

  @NonNull
  public static SystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from smi_system_message, as the cast assumes.
    return (SystemMessageBinding)bind(component, view, R.layout.smi_system_message);
  }
}
