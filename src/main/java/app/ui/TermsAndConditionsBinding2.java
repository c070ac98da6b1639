/*
 * Declares the binding type for the terms and conditions layout: three public views plus four
 * bindable values (enabled, visible, error type, form field). Subclasses supply the setters. Each
 * getter returns the protected field, which is null until something assigns it. The static inflate
 * and bind methods create or attach a binding for the smi_terms_and_conditions layout and cast the
 * result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class TermsAndConditionsBinding2 extends ViewDataBinding {
  public final TextView mErrorText;

  public final CheckBox mCheckBox;

  public final LinearLayout termsContainer;

  /**
   * Boxed Booleans, so null is a possible state distinct from true and false.
   */
  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected PreChatErrorType mPreChatErrorType;

  @Bindable
  protected TermsAndConditions mFormField;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  protected TermsAndConditionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mErrorText, CheckBox mCheckBox, LinearLayout termsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mErrorText = mErrorText;
    this.mCheckBox = mCheckBox;
    this.termsContainer = termsContainer;
  }

  /**
   * Abstract, so how a new value reaches the views is left to the subclass.
   */
  public abstract void setIsEnabled(Boolean isEnabled);

  public abstract void setIsVisible(Boolean isVisible);

  public abstract void setPreChatErrorType(PreChatErrorType preChatErrorType);

  public abstract void setFormField(TermsAndConditions formField);

  public TermsAndConditions getFormField() {
    return mFormField;
  }

  public PreChatErrorType getPreChatErrorType() {
    return mPreChatErrorType;
  }

  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public static TermsAndConditionsBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates smi_terms_and_conditions into root when attachToRoot is true. The cast fails if the
    // layout binds to a different class.
    return (TermsAndConditionsBinding2)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_terms_and_conditions, root, attachToRoot, component);
  }

  public static TermsAndConditionsBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding2 inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return (TermsAndConditionsBinding2)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_terms_and_conditions, null, false, component);
  }

  public static TermsAndConditionsBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsBinding2 bind(View view, Object component) {
    // The view must belong to smi_terms_and_conditions, otherwise the cast to this type fails.
    return (TermsAndConditionsBinding2)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_terms_and_conditions);
  }
}
