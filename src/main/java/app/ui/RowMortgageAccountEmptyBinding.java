/*
 * Binds the row_mortgage_account_empty layout: six children are looked up by id, two of them
 * ImageViews, and the root is exposed as both rootView and container. inflate creates the tree and
 * hands it to bind. bind checks the children in a fixed order and throws on the first one missing,
 * so a returned binding has every field filled.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Same shape as the other row bindings, with two extra required children, message and
 * selection_icon.
 */
public final class RowMortgageAccountEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow bind's lookup order with container between message and selectionIcon;
   * several share a type, so swapping, say, balance and content would compile yet bind the wrong
   * views.
   */
  private RowMortgageAccountEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView content, @NonNull ImageView imageView, @NonNull TextView message,
      @NonNull ConstraintLayout container, @NonNull ImageView selectionIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.content = content;
    this.imageView = imageView;
    this.message = message;
    this.container = container;
    this.selectionIcon = selectionIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RowMortgageAccountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMortgageAccountEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case; the addView below attaches only on request and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.row_mortgage_account_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMortgageAccountEmptyBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Order is balance, content, image_view, message, selection_icon, title; each break leaves id
    // set to the view just looked up, so the exception names the earliest missing one.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup here, just the root cast to ConstraintLayout. The container field aliases rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.selection_icon;
      // selection_icon is required like the rest: a layout without it makes bind throw naming
      // selection_icon, rather than leaving the field null.
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all six lookups non-null; the root is cast once more for rootView, the
      // same object as container.
      return new RowMortgageAccountEmptyBinding((ConstraintLayout) rootView, balance, content, imageView,
          message, container, selectionIcon, title);
    }
    // Converts the numeric id to its resource name so the exception text identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
