/*
 * Binds the row_mortgage_increase_permission layout to four children found by id, two TextViews
 * and two ToggleOptionViews, plus the root as container. inflate creates the tree and delegates to
 * bind. bind throws on the first missing child and otherwise builds a binding whose fields never
 * change.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowMortgageIncreasePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ToggleOptionView no;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToggleOptionView yes;

  /**
   * errorText and title share a type, as do no and yes, so swapping either pair in a call would
   * compile; bind passes them in declaration order.
   */
  private RowMortgageIncreasePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull ToggleOptionView no, @NonNull ConstraintLayout container,
      @NonNull TextView title, @NonNull ToggleOptionView yes) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.no = no;
    this.container = container;
    this.title = title;
    this.yes = yes;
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
  public static RowMortgageIncreasePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMortgageIncreasePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller passed; the explicit addView afterwards does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_mortgage_increase_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMortgageIncreasePermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Lookups run error_text, no, then title, then yes, with the root cast in between; the first
    // null stops the block with id set to that view.
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.no;
      // The variable's type drives the lookup, so a view with this id that is not a
      // ToggleOptionView throws ClassCastException instead of reaching the break.
      ToggleOptionView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout and is the same object as rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      ToggleOptionView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView and container get the same cast
      // root.
      return new RowMortgageIncreasePermissionBinding((ConstraintLayout) rootView, errorText, no, container,
          title, yes);
    }
    // The exception carries the resource name of id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
