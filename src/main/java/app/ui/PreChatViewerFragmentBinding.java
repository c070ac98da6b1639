/*
 * Declares the binding contract for the pre-chat viewer fragment layout. It holds a content view,
 * a nested terms-and-conditions binding, a submit button, a recycler view and a footer, all fixed
 * at construction, plus one bindable pre-chat view model that subclasses store through
 * setViewModel. The static inflate and bind helpers create the binding from
 * smi_prechat_viewer_fragment or attach one to an existing view. The short overloads supply the
 * default data binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

public abstract class PreChatViewerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  /**
   * A binding of its own rather than a plain view, so its bound values are set on it directly.
   */
  @NonNull
  public final TermsAndConditionsBinding2 termsAndConditions;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footer;

  /**
   * getViewModel returns whatever the last setViewModel stored, null before any call.
   */
  @Bindable
  protected PreChatViewModel mViewModel;

  protected PreChatViewerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentView, TermsAndConditionsBinding2 termsAndConditions,
      Button submitButton, RecyclerView recyclerView, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.termsAndConditions = termsAndConditions;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.footer = footer;
  }

  /**
   * Implementations decide how a new view model reaches the views and when they are rebound.
   */
  public abstract void setViewModel(@Nullable PreChatViewModel viewModel);

  @Nullable
  public PreChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PreChatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant of inflate is deprecated.
   */
  @Deprecated
  @NonNull
  public static PreChatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_prechat_viewer_fragment; with attachToRoot false the root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<PreChatViewerFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_viewer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PreChatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This variant of inflate is deprecated.
   */
  @Deprecated
  @NonNull
  public static PreChatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the fragment view is created detached.
    return ViewDataBinding.<PreChatViewerFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_viewer_fragment, null, false, component);
  }

  @NonNull
  public static PreChatViewerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This variant of bind is deprecated.
   */
  @Deprecated
  @NonNull
  public static PreChatViewerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of smi_prechat_viewer_fragment for the cast to succeed.
    return (PreChatViewerFragmentBinding)bind(component, view, R.layout.smi_prechat_viewer_fragment);
  }
}
