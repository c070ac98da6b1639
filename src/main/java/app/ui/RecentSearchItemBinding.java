/*
 * Declares the view handles and bindable variables for the recent-search row layout,
 * smi_recent_search_item: a clear button, the search text, a MessageSearchViewModel and the row's
 * string. The setters for both variables are abstract, so a concrete subclass decides how a change
 * reaches the views, while the getters just return the protected fields. The static inflate and
 * bind methods create or attach an instance from that layout. Overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

public abstract class RecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView recentSearchText;

  /**
   * Assigned by the subclass setters; it is protected so subclasses can read it when binding and
   * when handling clicks.
   */
  @Bindable
  protected MessageSearchViewModel mViewModel;

  @Bindable
  protected String mText;

  protected RecentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton, TextView recentSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.recentSearchText = recentSearchText;
  }

  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentSearchItemBinding>inflateInternal(inflater, R.layout.smi_recent_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<RecentSearchItemBinding>inflateInternal(inflater, R.layout.smi_recent_search_item, null, false, component);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes the view came from
    // smi_recent_search_item.
    return (RecentSearchItemBinding)bind(component, view, R.layout.smi_recent_search_item);
  }
}
