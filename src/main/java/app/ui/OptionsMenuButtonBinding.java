/*
 * Declares the binding for the smi_options_menu_button layout, which exposes no view fields and
 * only three bindable variables: the options view model, an OptionItem and a title. Each has an
 * abstract setter and a getter that returns the m-prefixed field. The static inflate and bind
 * overloads resolve the layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is passed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsMenuButtonBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings here, the variables use an m prefix; the getters return them
   * unchanged.
   */
  @Bindable
  protected ConversationOptionsViewModel mViewModel;

  @Bindable
  protected OptionItem mOptionItem;

  /**
   * The title is a separate string variable, not read from mOptionItem by this class.
   */
  @Bindable
  protected String mTitle;

  /**
   * Only the local field count is passed, since no views are exposed as fields.
   */
  protected OptionsMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(ConversationOptionsViewModel viewModel);

  public ConversationOptionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOptionItem(OptionItem optionItem);

  public OptionItem getOptionItem() {
    return mOptionItem;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public static OptionsMenuButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsMenuButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding built for smi_options_menu_button is an
    // OptionsMenuButtonBinding.
    return (OptionsMenuButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_options_menu_button, root, attachToRoot, component);
  }

  public static OptionsMenuButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsMenuButtonBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root is not attached and gets no layout params from one.
    return (OptionsMenuButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_options_menu_button, null, false, component);
  }

  public static OptionsMenuButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsMenuButtonBinding bind(View view, Object component) {
    // Expects a view inflated from smi_options_menu_button.
    return (OptionsMenuButtonBinding)bind(component, view, R.layout.smi_options_menu_button);
  }
}
