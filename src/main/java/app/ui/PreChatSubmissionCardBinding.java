/*
 * Declares the binding contract for the pre-chat submission card layout. It keeps a text view and
 * its frame layout container, set once at construction, and one bindable conversation view model
 * that subclasses store and react to through setViewModel. The static inflate and bind helpers
 * create a binding from smi_prechat_submission_card or attach one to an existing view, and the
 * short overloads pass the default data binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class PreChatSubmissionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout textPreChatSubmissionCardContainer;

  /**
   * Read by subclasses when the card is clicked or rebound; getViewModel only returns what the
   * last setViewModel call stored, null before any call.
   */
  @Bindable
  protected ConversationViewModel mViewModel;

  protected PreChatSubmissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, FrameLayout textPreChatSubmissionCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textPreChatSubmissionCardContainer = textPreChatSubmissionCardContainer;
  }

  /**
   * Implementations are expected to mark the view model dirty and schedule a rebind, as
   * PreChatSubmissionCardBindingImpl does.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PreChatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant of inflate is deprecated.
   */
  @Deprecated
  @NonNull
  public static PreChatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_prechat_submission_card; attachToRoot decides whether the new root is added to
    // root or root only supplies layout parameters.
    return ViewDataBinding.<PreChatSubmissionCardBinding>inflateInternal(inflater, R.layout.smi_prechat_submission_card, root, attachToRoot, component);
  }

  @NonNull
  public static PreChatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This variant of inflate is deprecated.
   */
  @Deprecated
  @NonNull
  public static PreChatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated card is returned unattached.
    return ViewDataBinding.<PreChatSubmissionCardBinding>inflateInternal(inflater, R.layout.smi_prechat_submission_card, null, false, component);
  }

  @NonNull
  public static PreChatSubmissionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This variant of bind is deprecated.
   */
  @Deprecated
  @NonNull
  public static PreChatSubmissionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from smi_prechat_submission_card for the cast to hold.
    return (PreChatSubmissionCardBinding)bind(component, view, R.layout.smi_prechat_submission_card);
  }
}
