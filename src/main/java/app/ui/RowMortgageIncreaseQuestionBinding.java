/*
 * Binds the row_mortgage_increase_question layout to a RadioGroup, two RadioButtons and two
 * TextViews found by id, with the root kept as both rootView and container. inflate produces the
 * tree and passes it to bind. bind casts the root first, then checks each child and throws on the
 * first missing one, so a returned binding has every field set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other rows, container comes first among the fields and constructor parameters,
 * matching bind casting the root before any lookup.
 */
public final class RowMortgageIncreaseQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton yes;

  /**
   * yes and no are both RadioButton, so swapping those two arguments would compile yet bind them
   * the wrong way round.
   */
  private RowMortgageIncreaseQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView message, @NonNull RadioButton no,
      @NonNull RadioGroup radioGroup, @NonNull TextView title, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
    this.no = no;
    this.radioGroup = radioGroup;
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
  public static RowMortgageIncreaseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMortgageIncreaseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case; addView below attaches when asked and throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.row_mortgage_increase_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMortgageIncreaseQuestionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // The root cast runs before any lookup. A root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked, and every break happens after id is set.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // radio_group is looked up separately from the two RadioButtons; bind checks only that each
      // id exists under the root, not how the views are nested.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Constructed only after the cast and all five lookups succeed.
      return new RowMortgageIncreaseQuestionBinding((ConstraintLayout) rootView, container, message, no,
          radioGroup, title, yes);
    }
    // By the time control reaches here id names the lookup that failed, and its resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
