/*
 * Declares the view handles for the message-search layout, smi_search_result, and its single
 * bindable variable, a MessageSearchViewModel. The constructor only stores the nine views passed
 * in, in the order given, and setViewModel is left abstract for a concrete subclass. The static
 * inflate and bind overloads build or attach an instance from that layout. The shorter forms
 * delegate to the deprecated ones with DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recentSearchesList;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SearchView searchView;

  /**
   * Read by the subclass when binding. The getter returns it unchanged, and it stays null until a
   * setter assigns it.
   */
  @Bindable
  protected MessageSearchViewModel mViewModel;

  /**
   * The parameter order must match what the subclass passes. Two RecyclerViews and three TextViews
   * share types, so a swapped argument would still compile and bind the wrong view.
   */
  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recentSearchesList, @NonNull ConstraintLayout searchBar,
      @NonNull RecyclerView searchResultsList, @NonNull TextView emptyStateText,
      @NonNull TextView titleText, @NonNull LinearLayout resultsContainer,
      @NonNull TextView noResultsText, @NonNull ImageView searchIcon,
      @NonNull SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentSearchesList = recentSearchesList;
    this.searchBar = searchBar;
    this.searchResultsList = searchResultsList;
    this.emptyStateText = emptyStateText;
    this.titleText = titleText;
    this.resultsContainer = resultsContainer;
    this.noResultsText = noResultsText;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_search_result under the given parent; attachToRoot decides whether the new root
    // is added to that parent.
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.smi_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached, so the caller must add the root view itself.
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.smi_search_result, null, false, component);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from smi_search_result, as the cast assumes.
    return (SearchResultBinding)bind(component, view, R.layout.smi_search_result);
  }
}
