/*
 * Declares the binding for the smi_input_list layout, holding its RecyclerView and a bindable
 * ConversationViewModel. The static inflate and bind overloads resolve that layout through
 * ViewDataBinding and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class InputListBinding extends ViewDataBinding {
  /**
   * The layout's root view; InputListBindingImpl passes slot 0 here.
   */
  public final RecyclerView inputList;

  @Bindable
  protected ConversationViewModel viewModel;

  protected InputListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inputList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputList = inputList;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(ConversationViewModel viewModel);

  public ConversationViewModel getViewModel() {
    return viewModel;
  }

  public static InputListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding built for smi_input_list is an InputListBinding.
    return (InputListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_input_list, root, attachToRoot, component);
  }

  public static InputListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return (InputListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_input_list, null, false, component);
  }

  public static InputListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputListBinding bind(View view, Object component) {
    // Expects a view already inflated from smi_input_list.
    return (InputListBinding)bind(component, view, R.layout.smi_input_list);
  }
}
