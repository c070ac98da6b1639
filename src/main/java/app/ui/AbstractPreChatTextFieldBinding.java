/*
 * Defines the binding contract for the pre-chat text field layout. It holds two views fixed at
 * construction, a Material text input layout and its edit text, and four bindable values: IME
 * option, enabled state, field and error type. Subclasses implement every setter, and that is
 * where change tracking and rebinding happen; the getters here only return the stored field. The
 * static inflate and bind helpers create or attach an instance for the smi_prechat_text_field
 * layout. The overloads without a component pass the default data binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;

public abstract class AbstractPreChatTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Boxed so that null can mean "not set"; PreChatTextFieldBinding unboxes it with safeUnbox,
   * which turns null into 0 before it reaches the edit text.
   */
  @Bindable
  protected Integer imeOption;

  /**
   * Also boxed; safeUnbox in the subclasses turns a null value into false.
   */
  @Bindable
  protected Boolean isEnabled;

  @Bindable
  protected PreChatField preChatField;

  @Bindable
  protected PreChatErrorType preChatErrorType;

  /**
   * The views come already resolved from the inflated layout, in the order the subclass reads them
   * from its bindings array. _localFieldCount is the number of observable fields the subclass
   * watches, and both subclasses in this document pass 0.
   */
  protected AbstractPreChatTextFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout textInputLayout,
      TextInputEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputLayout = textInputLayout;
    this.editText = editText;
  }

  /**
   * The subclass decides whether a new value marks a dirty flag and schedules a rebind; the stored
   * field alone changes no view.
   */
  public abstract void setImeOption(@Nullable Integer imeOption);

  @Nullable
  public Integer getImeOption() {
    return imeOption;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return isEnabled;
  }

  public abstract void setPreChatField(@Nullable PreChatField PreChatField);

  @Nullable
  public PreChatField getPreChatField() {
    return preChatField;
  }

  public abstract void setPreChatErrorType(@Nullable PreChatErrorType preChatErrorType);

  @Nullable
  public PreChatErrorType getPreChatErrorType() {
    return preChatErrorType;
  }

  @NonNull
  public static AbstractPreChatTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the library's default component, so an app-wide binding
    // component set through DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant of inflate is deprecated.
   */
  @Deprecated
  @NonNull
  public static AbstractPreChatTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates smi_prechat_text_field and returns the binding tied to its root.
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AbstractPreChatTextFieldBinding>inflateInternal(inflater, R.layout.smi_prechat_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractPreChatTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This variant of inflate is deprecated.
   */
  @Deprecated
  @NonNull
  public static AbstractPreChatTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout's root layout parameters are not resolved against any
    // container and the view is not attached anywhere.
    return ViewDataBinding.<AbstractPreChatTextFieldBinding>inflateInternal(inflater, R.layout.smi_prechat_text_field, null, false, component);
  }

  @NonNull
  public static AbstractPreChatTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This variant of bind is deprecated.
   */
  @Deprecated
  @NonNull
  public static AbstractPreChatTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from smi_prechat_text_field; the cast assumes the binding found
    // for that view is of this type.
    return (AbstractPreChatTextFieldBinding)bind(component, view, R.layout.smi_prechat_text_field);
  }
}
