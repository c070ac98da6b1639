/*
 * Base binding for the inbound placeholder message layout. It holds the profile image, root,
 * message body and body container views, plus a bindable footer-visibility flag that a subclass
 * applies through setIsFooterVisible. Each static factory resolves to the
 * smi_inbound_placeholder_message layout and casts the result to this type. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InboundPlaceholderMessageBinding extends ViewDataBinding {
  public final ImageView imageMessageProfile;

  public final ConstraintLayout rootView;

  public final TextView textInboundMessageBody;

  public final FrameLayout textInboundMessageContainer;

  /**
   * Holds the value last given to setIsFooterVisible; it is null until a setter runs, and the
   * getter returns it unchecked.
   */
  @Bindable
  protected Boolean mIsFooterVisible;

  protected InboundPlaceholderMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageMessageProfile, ConstraintLayout rootView,
      TextView textInboundMessageBody, FrameLayout textInboundMessageContainer) {
    // The local field count tells the base class how many observed fields the subclass tracks;
    // PlaceholderFooterBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMessageProfile = imageMessageProfile;
    this.rootView = rootView;
    this.textInboundMessageBody = textInboundMessageBody;
    this.textInboundMessageContainer = textInboundMessageContainer;
  }

  public abstract void setIsFooterVisible(Boolean isFooterVisible);

  public Boolean getIsFooterVisible() {
    return mIsFooterVisible;
  }

  public static InboundPlaceholderMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundPlaceholderMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (InboundPlaceholderMessageBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message, root, attachToRoot, component);
  }

  public static InboundPlaceholderMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundPlaceholderMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated view is not attached to any parent.
    return (InboundPlaceholderMessageBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message, null, false, component);
  }

  public static InboundPlaceholderMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundPlaceholderMessageBinding bind(View view,
      Object component) {
    // Binds a view that is already inflated instead of creating one; the view must come from this
    // layout for the cast to hold.
    return (InboundPlaceholderMessageBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message);
  }
}
