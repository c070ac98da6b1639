/*
 * Declares the binding type for the typing indicator layout: three included avatar bindings, an
 * image, a text view and a container, plus one bindable typing indicator entry. The constructor
 * fixes all views as final fields. Subclasses implement setTypingIndicator, and the getter returns
 * the protected field, null until assigned. Static inflate and bind methods create or attach a
 * binding for smi_typing_indicator.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TypingIndicatorBinding extends ViewDataBinding {
  /**
   * The avatars are nested bindings of included layouts, not plain views, so a subclass must bind
   * and execute them along with this binding.
   */
  public final InboundAvatarBinding avatar1;

  public final InboundAvatarBinding avatar2;

  public final InboundAvatarBinding avatar3;

  public final ImageView typingImage;

  public final TextView typingText;

  public final ConstraintLayout typingContainer;

  /**
   * Holds the entry the subclass binds. It stays null until a setter assigns it.
   */
  @Bindable
  protected ConversationEntryBase.TypingIndicatorEntry mTypingIndicator;

  protected TypingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InboundAvatarBinding avatar1, InboundAvatarBinding avatar2, InboundAvatarBinding avatar3,
      ImageView typingImage, TextView typingText, ConstraintLayout typingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.typingImage = typingImage;
    this.typingText = typingText;
    this.typingContainer = typingContainer;
  }

  public abstract void setTypingIndicator(
      ConversationEntryBase.TypingIndicatorEntry typingIndicator);

  public ConversationEntryBase.TypingIndicatorEntry getTypingIndicator() {
    return mTypingIndicator;
  }

  public static TypingIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypingIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates smi_typing_indicator, attaching it to root only when attachToRoot is true, and
    // casts the binding to this type.
    return (TypingIndicatorBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_typing_indicator, root, attachToRoot, component);
  }

  public static TypingIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypingIndicatorBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach. The caller adds the returned root to a hierarchy.
    return (TypingIndicatorBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_typing_indicator, null, false, component);
  }

  public static TypingIndicatorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypingIndicatorBinding bind(View view, Object component) {
    // The view must come from smi_typing_indicator, or the cast to this type fails.
    return (TypingIndicatorBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_typing_indicator);
  }
}
