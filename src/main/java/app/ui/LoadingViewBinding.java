/*
 * Declares the binding for the smi_loading_view layout: final fields for the chat input's buttons,
 * containers and text field, plus a bindable CommonViewModel. ConversationInputBindingImpl fills
 * these fields from its slot array and implements setViewModel. The static inflate and bind
 * overloads resolve the layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingViewBinding extends ViewDataBinding {
  /**
   * ConversationInputBindingImpl passes slot 10 here and slot 13 to sendButton.
   */
  public final ImageButton addButton;

  public final ImageButton sendButton;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout inputTextLayoutContainer;

  public final LinearLayout chatboxLayout;

  /**
   * Slot 1, which hosts the included placeholder messages; rootLayout is slot 0, the root of the
   * layout.
   */
  public final LinearLayout inputLayout;

  public final ConstraintLayout rootLayout;

  public final EditText messageTextField;

  @Bindable
  protected CommonViewModel viewModel;

  /**
   * The parameter order must match the order of the casts in ConversationInputBindingImpl, because
   * each argument is taken from a fixed slot there.
   */
  protected LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addButton, ImageButton sendButton, ConstraintLayout constraintLayout,
      LinearLayout inputTextLayoutContainer, LinearLayout chatboxLayout, LinearLayout inputLayout,
      ConstraintLayout rootLayout, EditText messageTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.sendButton = sendButton;
    this.constraintLayout = constraintLayout;
    this.inputTextLayoutContainer = inputTextLayoutContainer;
    this.chatboxLayout = chatboxLayout;
    this.inputLayout = inputLayout;
    this.rootLayout = rootLayout;
    this.messageTextField = messageTextField;
  }

  /**
   * The implementation also marks its dirty flag and requests a rebind.
   */
  public abstract void setViewModel(CommonViewModel viewModel);

  public CommonViewModel getViewModel() {
    return viewModel;
  }

  public static LoadingViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding built for smi_loading_view is a LoadingViewBinding.
    return (LoadingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_loading_view, root, attachToRoot, component);
  }

  public static LoadingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the root is not attached and gets no layout params from a parent.
    return (LoadingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_loading_view, null, false, component);
  }

  public static LoadingViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingViewBinding bind(View view, Object component) {
    // Expects a view inflated from smi_loading_view.
    return (LoadingViewBinding)bind(component, view, R.layout.smi_loading_view);
  }
}
