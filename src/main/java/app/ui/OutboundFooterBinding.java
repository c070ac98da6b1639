/*
 * Exposes the four views of the smi_outbound_footer layout and the outbound message entry they
 * display. The static inflate and bind factories pass that layout id to ViewDataBinding, which
 * builds the matching concrete subclass. That subclass's setMessageEntry decides how the entry
 * reaches the timestamp, status and label views. A parent binding that includes this layout hands
 * the entry down through setMessageEntry.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class OutboundFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTimestamp;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final TextView mLabel;

  /**
   * Stores the entry last given to the subclass setter and read back by getMessageEntry; it stays
   * null until one is set.
   */
  @Bindable
  protected ConversationEntryBase.OutboundMessageEntry mMessageEntry;

  /**
   * Takes views already found by the subclass, so every view field is fixed for this binding's
   * lifetime.
   */
  protected OutboundFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTimestamp, ConstraintLayout mRoot, TextView mStatus, TextView mLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTimestamp = mTimestamp;
    this.mRoot = mRoot;
    this.mStatus = mStatus;
    this.mLabel = mLabel;
  }

  public abstract void setMessageEntry(@Nullable ConversationEntryBase.OutboundMessageEntry entry);

  @Nullable
  public ConversationEntryBase.OutboundMessageEntry getMessageEntry() {
    return mMessageEntry;
  }

  @NonNull
  public static OutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches calling the four-argument overload
    // with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated footer is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<OutboundFooterBinding>inflateInternal(inflater, R.layout.smi_outbound_footer, root, attachToRoot, component);
  }

  @NonNull
  public static OutboundFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the footer comes back detached and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<OutboundFooterBinding>inflateInternal(inflater, R.layout.smi_outbound_footer, null, false, component);
  }

  public static OutboundFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutboundFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from smi_outbound_footer, because the layout
    // id picks which binding class is built.
    return (OutboundFooterBinding)bind(component, view, R.layout.smi_outbound_footer);
  }
}
